package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

import com.dalvovo.airmobi.R;

/**
 * Shared holder: d is NoPaddingTextView's styleable attribute array (index 0 is its text size).
 */
public final class j_2 {

    public static final int[] d = R.styleable.NoPaddingTextView;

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
