package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A processed output surface; closeCompleter completes when it is closed.
 */
public final class SurfaceOutputImpl {
    public CallbackToFutureAdapter.Completer closeCompleter;
}
