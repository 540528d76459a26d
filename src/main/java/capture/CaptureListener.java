package capture;

/**
 * Told of the camera's capture results.
 */
public abstract class CaptureListener {

    public void onCaptureCompleted(CaptureResultData result) {
    }
}
