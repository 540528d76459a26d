package request;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for the repeating request to start; startCompleter completes when it does.
 */
public final class RepeatingRequestWaiter {
    public CallbackToFutureAdapter.Completer startCompleter;
}
