// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package owner;

/**
 * The owner a callback is bound to; it must not be null.
 */
public class CallbackOwner {
}
