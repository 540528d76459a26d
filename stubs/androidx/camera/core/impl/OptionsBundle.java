// Stand-in for CameraX's androidx.camera.core.impl.OptionsBundle (not served here): options by key;
// from copies a bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {

    public final Map<Object, Object> a = new HashMap<>();

    public static OptionsBundle from(OptionsBundle otherConfig) {
        OptionsBundle copy = new OptionsBundle();
        copy.a.putAll(otherConfig.a);
        return copy;
    }
}
