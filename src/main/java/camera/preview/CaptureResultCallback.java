/*
 * Capture listener that completes its CallbackToFutureAdapter completer with null on a completed
 * capture and then removes itself from the camera. camera must be a CameraInfoHandle at runtime,
 * or the cast fails.
 */
package camera.preview;

import androidx.camera.core.o_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import capture.CameraInfoHandle;
import capture.CaptureListener;
import capture.CaptureResultData;

public final class CaptureResultCallback extends CaptureListener {
    public final CallbackToFutureAdapter.Completer completer;
    public final o_2 camera;

    public CaptureResultCallback(CallbackToFutureAdapter.Completer completer, o_2 camera) {
        super();
        this.completer = completer;
        this.camera = camera;
    }

    @Override
    public final void onCaptureCompleted(CaptureResultData result) {
        this.completer.set(null);
        ((CameraInfoHandle) this.camera).removeCaptureCallback(this);
    }
}
