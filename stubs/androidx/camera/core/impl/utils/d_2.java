// Stand-in for CameraX's ContextUtil (androidx.camera.core.impl.utils.d_2): a gives the application context.
package androidx.camera.core.impl.utils;

import android.content.Context;

public final class d_2 {

    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
