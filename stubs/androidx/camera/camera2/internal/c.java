// Stand-in for CameraX's CamcorderProfileHelper (androidx.camera.camera2.internal.c).
package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

public interface c {
    CamcorderProfile a(int cameraId, int quality);

    boolean b(int cameraId, int quality);
}
