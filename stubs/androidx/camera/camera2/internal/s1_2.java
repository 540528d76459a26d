// Stand-in for CameraX's SupportedSurfaceCombination (androidx.camera.camera2.internal.s1_2): the surface sizes of one camera.
package androidx.camera.camera2.internal;

import android.content.Context;

import compat.CameraManagerHelper;

public class s1_2 {

    public final String cameraId;
    public final CameraManagerHelper manager;
    public final CamcorderProfileHelper profiles;

    /**
     * Only stores its arguments; CameraX's constructor also reads camera characteristics.
     */
    public s1_2(Context context, String cameraId, CameraManagerHelper manager, CamcorderProfileHelper profiles) {
        this.cameraId = cameraId;
        this.manager = manager;
        this.profiles = profiles;
    }
}
