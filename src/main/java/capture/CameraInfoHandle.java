package capture;

import androidx.camera.core.o_2;

import java.util.concurrent.Executor;

/**
 * Camera info through which capture callbacks are registered and removed.
 */
public interface CameraInfoHandle extends o_2 {

    void addCaptureCallback(Executor executor, CaptureListener callback);

    void removeCaptureCallback(CaptureListener callback);
}
