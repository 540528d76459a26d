package androidx.camera.camera2.internal;

/**
 * Synthetic task; case 0 cancels focus and metering on timeout, but only while generation c is
 * still the control's current one.
 */
public final class g1 implements Runnable {

    public final int a;
    public final l1_2 b;
    public final long c;

    public g1(l1_2 owner, long generation, int type) {
        this.a = type;
        this.b = owner;
        this.c = generation;
    }

    @Override
    public final void run() {
        if (this.a == 0 && this.c == this.b.k) {
            this.b.cancelFocusAndMeteringWithoutAsyncResult();
        }
    }
}
