// Stand-in for CameraX's TorchControl: a() switches the torch and completes the completer.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TorchControl {

    public boolean torch;

    public void a(CallbackToFutureAdapter.Completer completer, boolean on) {
        torch = on;
        completer.set(null);
    }
}
