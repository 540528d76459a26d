// Stand-in for CameraX's ProcessCameraProvider callback (androidx.camera.lifecycle.c): passes CameraX's initialisation outcome to the completer.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class c implements FutureCallback {

    public final CallbackToFutureAdapter.Completer completer;
    public final CameraX cameraX;

    public c(CallbackToFutureAdapter.Completer completer, CameraX cameraX) {
        this.completer = completer;
        this.cameraX = cameraX;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
