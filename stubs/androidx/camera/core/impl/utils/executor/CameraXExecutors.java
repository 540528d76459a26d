// Stand-in for CameraX's androidx.camera.core.impl.utils.executor.CameraXExecutors (CameraX is not
// served here): only the members the camera glue calls.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executors the camera glue posts to.
 */
public final class CameraXExecutors {

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }

    public static Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
