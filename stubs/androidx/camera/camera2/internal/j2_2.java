// Stand-in for CameraX's ZoomControl (androidx.camera.camera2.internal.j2_2): executor b; a() applies a zoom value and completes.
package androidx.camera.camera2.internal;

import androidx.camera.core.o1_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class j2_2 {

    public Executor b;
    public o1_2 zoom;

    public void a(CallbackToFutureAdapter.Completer completer, o1_2 zoomValue) {
        zoom = zoomValue;
        completer.set(null);
    }
}
