// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package options;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.o_2;

/**
 * Camera2 capture request options; keyOf names the option that sets a CaptureRequest key.
 */
public final class RequestOptions {
    public final o_2 options;

    public RequestOptions(o_2 options) {
        this.options = options;
    }

    public static String keyOf(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
