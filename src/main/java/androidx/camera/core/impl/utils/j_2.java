package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared helpers of the camera glue.
 */
public final class j_2 {

    /** The main thread's handler, which camera callbacks are posted to. */
    public static Handler p() {
        return new Handler(Looper.getMainLooper());
    }

    /** Throws when a parameter that must not be null is null. */
    public static void j(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
