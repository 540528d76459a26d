/*
 * Shows a centered toast using the Application from AppContext. Any toast still held from the
 * previous call is cancelled first, so only the newest one stays queued.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具类
 */
public final class ToastUtils {
    public static Toast lastToast = null;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void show(final CharSequence text, final /* @Toast.Duration */int duration) {
        // Null or empty text returns here and leaves the previous toast untouched.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
        lastToast = Toast.makeText(AppContext.Holder.INSTANCE.application, text, duration);
        lastToast.getView();
        lastToast.setGravity(Gravity.CENTER, 0, 0);
        lastToast.show();
    }
}
