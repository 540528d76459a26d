// Stand-in for CameraX's androidx.camera.core.impl.CaptureConfig (not served here) and its Builder:
// template type, repeating-surface flag, implementation options and capture callbacks; build() makes it.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

import capture.CaptureListener;

public final class CaptureConfig {

    public int template;
    public boolean useRepeatingSurface;
    public final List<Object> options = new ArrayList<>();
    public final List<CaptureListener> callbacks = new ArrayList<>();

    public static final class Builder {
        private int templateType;
        private boolean useRepeatingSurface;
        private final CaptureConfig config = new CaptureConfig();

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public void setUseRepeatingSurface(boolean useRepeatingSurface) {
            this.useRepeatingSurface = useRepeatingSurface;
        }

        public void addImplementationOptions(Object config) {
            this.config.options.add(config);
        }

        public void addCameraCaptureCallback(CaptureListener cameraCaptureCallback) {
            config.callbacks.add(cameraCaptureCallback);
        }

        /**
         * Always returns the one config the builder holds; CameraX builds a fresh CaptureConfig
         * from copies each time.
         */
        public CaptureConfig build() {
            config.template = templateType;
            config.useRepeatingSurface = useRepeatingSurface;
            return config;
        }
    }
}
