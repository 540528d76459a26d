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
