// Stand-in for CameraX's FocusMeteringControl (androidx.camera.camera2.internal.l1_2): active flag d,
// template mTemplate, camera control mCameraControl, executor b, timeout generation k, focus-only flag m,
// pending completer t; cancelFocusAndMeteringWithoutAsyncResult() cancels focus and metering (none runs
// without a camera).
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class l1_2 {

    public boolean d;
    public int mTemplate;
    public n_2 mCameraControl;
    public Executor b;
    public long k;
    public boolean m;
    public CallbackToFutureAdapter.Completer<androidx.camera.core.d_2> t;

    public void cancelFocusAndMeteringWithoutAsyncResult() {
    }
}
