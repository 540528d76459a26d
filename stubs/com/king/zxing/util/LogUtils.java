// Stand-in for ZXingLite's com.king.zxing.util.LogUtils (not served here): debug log.
package com.king.zxing.util;

import android.util.Log;

public final class LogUtils {

    public static void d(String msg) {
        Log.d("ZXingLite", msg);
    }
}
