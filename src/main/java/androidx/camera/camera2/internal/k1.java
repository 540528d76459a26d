package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import capture.CaptureListener;
import capture.CaptureResultData;

/**
 * Completes the AE precapture future once the trigger request is captured.
 */
public final class k1 extends CaptureListener {

    public final CallbackToFutureAdapter.Completer completer;

    public k1(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onCaptureCompleted(CaptureResultData result) {
        completer.set(null);
    }
}
