// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package request;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for the repeating request to start; startCompleter completes when it does.
 */
public final class RepeatingRequestWaiter {
    public CallbackToFutureAdapter.Completer startCompleter;
}
