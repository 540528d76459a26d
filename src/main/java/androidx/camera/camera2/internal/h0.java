/*
 * Builds one s1_2 entry per camera id and stores it in map a under that id. Every entry shares the
 * same camera-manager helper and a CamcorderProfile helper that calls the platform's static
 * CamcorderProfile methods directly.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.camera.core.CameraUnavailableException;

import compat.CameraManagerHelper;
import config.SurfaceManager;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class h0 implements SurfaceManager {
    /**
     * Keys are camera ids from a Set, so each id has exactly one entry; an empty set leaves the
     * map empty.
     */
    public final HashMap a;
    public final CamcorderProfileHelper b;

    public h0(Context context, Object cameraManager, Set<String> cameraIds) throws CameraUnavailableException {
        CameraManagerHelper managerHelper;
        CamcorderProfileHelper profileProvider = new CamcorderProfileHelper() {
            @Override
            public final CamcorderProfile get(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public final boolean hasProfile(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }
        };
        this.a = new HashMap();
        this.b = profileProvider;
        // A helper passed in is reused; any other object is ignored and a new helper bound to the
        // main-thread handler is created.
        if (cameraManager instanceof CameraManagerHelper) {
            managerHelper = (CameraManagerHelper) cameraManager;
        } else {
            managerHelper = CameraManagerHelper.create(context, androidx.camera.core.impl.utils.MainThreadAsyncHandler.getInstance());
        }
        // If the helper creation above has not already failed, a null context throws
        // NullPointerException here, before any entry is built.
        Objects.requireNonNull(context);
        for (String cameraId : cameraIds) {
            this.a.put(cameraId, new s1_2(context, cameraId, managerHelper, this.b));
        }
    }
}
