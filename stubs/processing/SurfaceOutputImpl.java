// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A processed output surface; closeCompleter completes when it is closed.
 */
public final class SurfaceOutputImpl {
    public CallbackToFutureAdapter.Completer closeCompleter;
}
