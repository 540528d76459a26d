// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.function.Consumer;

/**
 * Hands the value it receives to the completer (case 3: a surface request's result).
 */
public final class CompleterCallback implements Consumer<Object> {
    public final CallbackToFutureAdapter.Completer completer;
    public final int a;

    public CompleterCallback(CallbackToFutureAdapter.Completer completer, int type) {
        this.completer = completer;
        this.a = type;
    }

    @Override
    public void accept(Object value) {
        completer.set(value);
    }
}
