// Stand-in for CameraX's Camera2CameraControlImpl (androidx.camera.camera2.internal.n_2): executor c,
// getFocusMeteringControl(), getTorchControl(); submitCaptureRequestsInternal submits capture requests,
// updateSessionConfigSynchronous updates the session config.
// The camera is not here: requests are kept, not captured.
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class n_2 {

    public Executor c;
    public l1_2 mFocusMeteringControl;
    public TorchControl mTorchControl;
    public final List<Object> requests = new ArrayList<>();
    public int sessionUpdates;

    public l1_2 getFocusMeteringControl() {
        return mFocusMeteringControl;
    }

    public TorchControl getTorchControl() {
        return mTorchControl;
    }

    public void submitCaptureRequestsInternal(List<?> captureConfigs) {
        requests.addAll(captureConfigs);
    }

    public void updateSessionConfigSynchronous() {
        sessionUpdates++;
    }
}
