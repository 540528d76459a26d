// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package config;

/**
 * Work posted to run later.
 */
public interface DeferredTask {
    void execute();
}
