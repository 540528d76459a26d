package androidx.camera.camera2.internal;

/**
 * Synthetic task; a selects the case (6 and 18: camera, 23: a probed device reaching the UI).
 */
public final class k_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public k_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default:
                break;
        }
    }
}
