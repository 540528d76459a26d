// Stand-in for CameraX's CaptureConfig (androidx.camera.core.impl.f_2) and its builder a_2: template c,
// repeating-surface flag e, options d(...), capture callbacks b(...), g() builds.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

import capture.CaptureListener;

public final class f_2 {

    public int template;
    public boolean useRepeatingSurface;
    public final List<Object> options = new ArrayList<>();
    public final List<CaptureListener> callbacks = new ArrayList<>();

    public static final class a_2 {
        public int c;
        public boolean e;
        private final f_2 config = new f_2();

        public void d(Object options) {
            config.options.add(options);
        }

        public void b(CaptureListener callback) {
            config.callbacks.add(callback);
        }

        public f_2 g() {
            config.template = c;
            config.useRepeatingSurface = e;
            return config;
        }
    }
}
