// Stand-in for ZXingLite's CameraScan.OnScanResultCallback default method (desugared as com.king.zxing.a_2): onScanResultFailure does nothing.
package com.king.zxing;

public final class a_2 {

    public static void a(CameraScan.OnScanResultCallback callback) {
    }
}
