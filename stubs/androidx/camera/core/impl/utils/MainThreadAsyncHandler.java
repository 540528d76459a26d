// Stand-in for CameraX's androidx.camera.core.impl.utils.MainThreadAsyncHandler (not served here):
// the main thread's handler, which camera callbacks are posted to.
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadAsyncHandler {

    public static Handler getInstance() {
        return new Handler(Looper.getMainLooper());
    }
}
