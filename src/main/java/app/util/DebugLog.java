/*
 * Writes logcat entries gated by the static logLevel and tags each one with the caller's file,
 * line and method. debug() and error() share one path: objsToString() joins the varargs,
 * buildTAG() finds the calling frame, and text longer than LOG_MAX_SIZE characters is split across
 * several Log calls.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * debug调试日志输出封装类
 */
public final class DebugLog {
    /**
     * 日志打印等级，输出等级以上的日志
     */
    public static int logLevel;
    private static final int LOG_MAX_SIZE = 10000;
    private static final String LOG_TAG_PREFIX = "[日志]:";

    /**
     * 输出调试日志，过长的内容分段输出
     */
    public static void debug(String msg, Object... objects) {
        // Debug output needs logLevel 4 or higher, while error() needs only 1, so levels 1 to 3
        // keep errors and drop debug lines.
        if (logLevel > 3) {
            String objsToString = objsToString(objects);
            String TAG = buildTAG(msg);
            if (objsToString != null && objsToString.length() > LOG_MAX_SIZE) {
                // For 25000 characters i runs from 0 to 2 and logs 0-10000, 10000-20000 and
                // 20000-25000; for an exact multiple such as 20000, the last pass logs an empty
                // chunk.
                for (int i = 0; i <= objsToString.length() / LOG_MAX_SIZE; i++) {
                    int start = i * LOG_MAX_SIZE;
                    int end = (i + 1) * LOG_MAX_SIZE;
                    end = end > objsToString.length() ? objsToString.length() : end;
                    Log.d(TAG, objsToString.substring(start, end));
                }
            } else {
                Log.d(TAG, objsToString);
            }
        }
    }

    /**
     * 输出错误日志，过长的内容分段输出
     */
    public static void error(String msg, Object... objects) {
        if (logLevel > 0) {
            String objsToString = objsToString(objects);
            String TAG = buildTAG(msg);
            if (objsToString != null && objsToString.length() > LOG_MAX_SIZE) {
                for (int i = 0; i <= objsToString.length() / LOG_MAX_SIZE; i++) {
                    int start = i * LOG_MAX_SIZE;
                    int end = (i + 1) * LOG_MAX_SIZE;
                    end = end > objsToString.length() ? objsToString.length() : end;
                    Log.e(TAG, objsToString.substring(start, end));
                }
            } else {
                Log.e(TAG, objsToString);
            }
        }
    }

    /**
     * Scans the current thread's stack from the top and takes the first non-native frame outside
     * Thread and DebugLog, which is the code that called in; if no frame qualifies, msg alone is
     * the tag.
     */
    public static String buildTAG(String msg) {
        String TAG = msg;
        for (StackTraceElement stack : Thread.currentThread().getStackTrace()) {
            if (!stack.isNativeMethod()) {
                String tag = stack.getClassName();
                if (!tag.equals(Thread.class.getName()) && !tag.equals(DebugLog.class.getName())) {
                    TAG = LOG_TAG_PREFIX + msg + "(" + stack.getFileName() + ":" + stack.getLineNumber() + "):[" + stack.getMethodName() + "]";
                    return TAG;
                }
            }
        }
        return TAG;
    }

    /**
     * Maps null to "nullptr", a Throwable to a prefixed full stack trace and anything else to
     * toString(), then joins the results with "; ". The array itself must be non-null.
     */
    public static String objsToString(Object[] objects) {
        String[] array = new String[objects.length];
        for (int i = 0, length = array.length; i < length; i++) {
            if (objects[i] == null) {
                array[i] = "nullptr";
            } else if (objects[i] instanceof Throwable) {
                array[i] = "已捕获异常：" + Log.getStackTraceString((Throwable) objects[i]);
            } else {
                array[i] = objects[i].toString();
            }
        }
        return TextUtils.join("; ", array);
    }
}
