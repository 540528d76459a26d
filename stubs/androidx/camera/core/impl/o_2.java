// Stand-in for CameraX's OptionsBundle (androidx.camera.core.impl.o_2): options by key; A copies a bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class o_2 {

    public final Map<Object, Object> a = new HashMap<>();

    public static o_2 A(o_2 bundle) {
        o_2 copy = new o_2();
        copy.a.putAll(bundle.a);
        return copy;
    }
}
