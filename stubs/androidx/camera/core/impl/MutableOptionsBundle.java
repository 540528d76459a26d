// Stand-in for CameraX's androidx.camera.core.impl.MutableOptionsBundle (not served here): create makes
// one, insertOption inserts an option.
package androidx.camera.core.impl;

public final class MutableOptionsBundle extends OptionsBundle {

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(Object option, Object value) {
        a.put(option, value);
    }
}
