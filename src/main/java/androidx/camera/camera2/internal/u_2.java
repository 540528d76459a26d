package androidx.camera.camera2.internal;

/**
 * Synthetic listener; a selects the case and b is the target (11: HomeFragment's list item click,
 * 12: WifiProbePresenter's device listener).
 */
public final class u_2 {

    public final int a;
    public final Object b;

    public u_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
