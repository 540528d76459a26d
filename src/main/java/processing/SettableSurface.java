package processing;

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
