// Stand-in for CameraX's androidx.camera.core.processing.SurfaceOutputImpl (CameraX is not served here, and the
// camera is a device that is not here): only the members the camera glue calls.
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A processed output surface; closeCompleter completes when it is closed.
 */
public final class SurfaceOutputImpl {
    public CallbackToFutureAdapter.Completer closeCompleter;
}
