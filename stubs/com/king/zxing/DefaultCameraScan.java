// Stand-in for ZXingLite's com.king.zxing.DefaultCameraScan (not served here). The camera is a device
// that is not here: starting binds it on the main thread as the library does, the torch is a flag,
// and decoded results reach the callback it holds.
package com.king.zxing;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.camera2.internal.h_2;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

public class DefaultCameraScan extends CameraScan {

    public final FragmentActivity activity;
    public final PreviewView previewView;
    public OnScanResultCallback onScanResultCallback;
    public boolean playBeep;
    public boolean vibrate;
    public boolean torch;
    public boolean started;
    public boolean released;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public void startCamera() {
        new Handler(Looper.getMainLooper()).post(new h_2(this, 13));
    }

    /** Binds the camera to the preview once its provider is ready; a released scanner stays off. */
    public static void d(DefaultCameraScan scan) {
        scan.started = !scan.released;
    }

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void release() {
        released = true;
        started = false;
        torch = false;
    }
}
