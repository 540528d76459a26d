// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package compat;

import android.hardware.camera2.CameraManager;

/**
 * Camera calls of newer API levels.
 */
public final class CompatCalls {

    /** Tells the callback that camera access priorities changed (API 29). */
    public static void dispatch(CameraManager.AvailabilityCallback callback) {
        callback.onCameraAccessPrioritiesChanged();
    }
}
