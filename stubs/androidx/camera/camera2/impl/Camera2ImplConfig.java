// Stand-in for CameraX's androidx.camera.camera2.impl.Camera2ImplConfig (CameraX is not served here):
// only the members the camera glue calls.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.OptionsBundle;

/**
 * Camera2 capture request options; createCaptureRequestOption names the option that sets a
 * CaptureRequest key.
 */
public final class Camera2ImplConfig {
    public final OptionsBundle options;

    public Camera2ImplConfig(OptionsBundle options) {
        this.options = options;
    }

    public static String createCaptureRequestOption(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
