// Stand-in for CameraX's androidx.camera.core.Logger (not served here): d is debug, e is error.
package androidx.camera.core;

import android.util.Log;

public final class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
