// Stand-in for ZXingLite's com.king.zxing.DefaultCameraScan (not served here). The camera is a device
// that is not here: starting binds it on the main thread as the library does and the torch is a flag.
// Camera frames come in through analyze(), the library's analysis step: each frame's luminance is
// decoded with the real zxing core and the result or the failure reaches the callback it holds.
package com.king.zxing;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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

    /**
     * Decodes one camera frame, given as its luminance (a byte a pixel, row by row), as a QR code
     * and hands the result to the callback on the main thread, or reports the failure when
     * nothing decodes. A released scanner does nothing.
     */
    public void analyze(byte[] luminance, int width, int height) {
        if (released) {
            return;
        }
        Result decoded;
        try {
            decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            decoded = null;
        }
        Result result = decoded;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) {
                return;
            }
            if (result != null) {
                onScanResultCallback.onScanResultCallback(result);
            } else {
                onScanResultCallback.onScanResultFailure();
            }
        });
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
