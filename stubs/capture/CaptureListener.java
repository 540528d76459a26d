// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package capture;

/**
 * Told of the camera's capture results.
 */
public abstract class CaptureListener {

    public void onCaptureCompleted(CaptureResultData result) {
    }
}
