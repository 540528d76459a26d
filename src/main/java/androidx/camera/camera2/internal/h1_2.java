/*
 * Timer task for the focus-metering control l1_2, tagged with a generation number so that a task
 * scheduled for an earlier request does nothing. Type 0 cancels focus and metering and completes
 * any pending completer; any other type posts a g1 task with the same generation to the owner's
 * executor b.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class h1_2 implements Runnable {

    public final int a;
    public final long c;
    /**
     * Generation captured when the task was created and compared against the owner's current
     * generation k.
     */
    public final l1_2 b;

    public h1_2(l1_2 owner, long generation, int type) {
        this.a = type;
        this.b = owner;
        this.c = generation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                l1_2 control = this.b;
                // If a newer request has changed k, the generations differ and the task does
                // nothing.
                if (this.c == control.k) {
                    control.m = false;
                    control.cancelFocusAndMeteringWithoutAsyncResult();
                    // The completer is cleared after being set, so a later task cannot complete it
                    // a second time.
                    CallbackToFutureAdapter.Completer<androidx.camera.core.d_2> completer = control.t;
                    if (completer != null) {
                        completer.set(new androidx.camera.core.d_2());
                        control.t = null;
                    }
                }
                break;
            // Any type other than 0 only moves work to the owner's executor; the generation check
            // happens in the g1 task.
            default:
                l1_2 owner = this.b;
                long generation = this.c;
                owner.b.execute(new g1(owner, generation, 0));
                break;
        }
    }
}
