// Stand-in for CameraX's Logger (androidx.camera.core.s0_2): a is debug, c is error.
package androidx.camera.core;

import android.util.Log;

public final class s0_2 {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
