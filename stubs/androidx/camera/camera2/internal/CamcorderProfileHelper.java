// Stand-in for CameraX's androidx.camera.camera2.internal.CamcorderProfileHelper (not served here).
package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

public interface CamcorderProfileHelper {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile get(int cameraId, int quality);
}
