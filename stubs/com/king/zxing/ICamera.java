// Stand-in for ZXingLite's com.king.zxing.ICamera (the scanner library, not served here): the camera calls the scan screen makes.
package com.king.zxing;

public interface ICamera {

    void startCamera();

    void release();
}
