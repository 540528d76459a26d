// Stand-in for ZXingLite's com.king.zxing.CameraScan (not served here): the scanner's settings and its result callback.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan implements ICamera {

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setVibrate(boolean vibrate);

    public interface OnScanResultCallback {

        /** Returns true when the caller has handled the result itself. */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }
}
