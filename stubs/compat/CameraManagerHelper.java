// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package compat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/**
 * The system CameraManager with the handler its callbacks are posted to.
 */
public final class CameraManagerHelper {
    public final CameraManager manager;
    public final Handler handler;

    private CameraManagerHelper(CameraManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    public static CameraManagerHelper create(Context context, Handler handler) {
        return new CameraManagerHelper((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }

    /**
     * An availability callback registered through the helper.
     */
    public static final class CallbackWrapper {
        public final CameraManager.AvailabilityCallback callback;

        public CallbackWrapper(CameraManager.AvailabilityCallback callback) {
            this.callback = callback;
        }
    }
}
