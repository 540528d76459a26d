// Stand-in for CameraX's Camera2CameraControlImpl (androidx.camera.camera2.internal.n_2): executor c,
// focus-metering control h, torch control j; w submits capture requests, x updates the session config.
// The camera is not here: requests are kept, not captured.
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class n_2 {

    public Executor c;
    public l1_2 h;
    public TorchControl j;
    public final List<Object> requests = new ArrayList<>();
    public int sessionUpdates;

    public void w(List<?> captureConfigs) {
        requests.addAll(captureConfigs);
    }

    public void x() {
        sessionUpdates++;
    }
}
