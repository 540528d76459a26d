// Stand-in for CameraX's androidx.camera.camera2.internal.TorchControl: enableTorchInternal() switches the torch and completes the completer.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TorchControl {

    public boolean torch;

    public void enableTorchInternal(CallbackToFutureAdapter.Completer completer, boolean enabled) {
        torch = enabled;
        completer.set(null);
    }
}
