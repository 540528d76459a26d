// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package futures;

/**
 * Told how a future ended.
 */
public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(Throwable t);
}
