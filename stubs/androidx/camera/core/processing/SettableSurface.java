// Stand-in for CameraX's androidx.camera.core.processing.SettableSurface (CameraX is not served here, and the
// camera is a device that is not here): only the members the camera glue calls.
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A surface provided later through surfaceCompleter; closed once released or closed.
 */
public final class SettableSurface {
    public CallbackToFutureAdapter.Completer surfaceCompleter;
    public boolean closed;

    public void close() {
        closed = true;
    }

    public void release() {
        close();
    }
}
