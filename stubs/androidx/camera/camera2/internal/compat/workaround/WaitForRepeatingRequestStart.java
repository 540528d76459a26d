// Stand-in for CameraX's androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
// (CameraX is not served here, and the camera is a device that is not here): only the members the
// camera glue calls.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for the repeating request to start; startCompleter completes when it does.
 */
public final class WaitForRepeatingRequestStart {
    public CallbackToFutureAdapter.Completer startCompleter;
}
