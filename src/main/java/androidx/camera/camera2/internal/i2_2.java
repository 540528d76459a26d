package androidx.camera.camera2.internal;

/**
 * Synthetic task; a selects the case (0: camera zoom, 2 and 3: speed-test results to the UI).
 */
public final class i2_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public i2_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                break;
        }
    }
}
