package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Synthetic task; a selects the case (0: update the camera control's session config, then
 * complete the completer).
 */
public final class i_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public i_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        if (this.a == 0) {
            ((n_2) this.b).updateSessionConfigSynchronous();
            ((CallbackToFutureAdapter.Completer) this.c).set(null);
        }
    }
}
