// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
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
