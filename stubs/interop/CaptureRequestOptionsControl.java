// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package interop;

import java.util.concurrent.Executor;

/**
 * Adds capture request options to the camera; the work runs on executor.
 */
public final class CaptureRequestOptionsControl {
    public final Executor executor;

    public CaptureRequestOptionsControl(Executor executor) {
        this.executor = executor;
    }
}
