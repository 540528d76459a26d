// Stand-in for CameraX's FocusMeteringControl (androidx.camera.camera2.internal.l1_2): active flag d,
// template n_3, camera control a, executor b, timeout generation k, focus-only flag m, pending
// completer t; c() cancels focus and metering (none runs without a camera).
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class l1_2 {

    public boolean d;
    public int n_3;
    public n_2 a;
    public Executor b;
    public long k;
    public boolean m;
    public CallbackToFutureAdapter.Completer<androidx.camera.core.d_2> t;

    public void c() {
    }
}
