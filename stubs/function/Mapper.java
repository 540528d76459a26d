// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package function;

/**
 * Maps a value from one step of a future chain to the next.
 */
public interface Mapper {
    Object a_6(Object obj);
}
