// Stand-in for CameraX's androidx.camera.camera2.interop.Camera2CameraControl (CameraX is not served
// here, and the camera is a device that is not here): only the members the camera glue calls.
package androidx.camera.camera2.interop;

import java.util.concurrent.Executor;

/**
 * Adds capture request options to the camera; the work runs on executor.
 */
public final class Camera2CameraControl {
    public final Executor executor;

    public Camera2CameraControl(Executor executor) {
        this.executor = executor;
    }
}
