// Stand-in for CameraX's MutableOptionsBundle (androidx.camera.core.impl.n_2): B creates one, E inserts an option.
package androidx.camera.core.impl;

public final class n_2 extends o_2 {

    public static n_2 B() {
        return new n_2();
    }

    public void E(Object key, Object value) {
        a.put(key, value);
    }
}
