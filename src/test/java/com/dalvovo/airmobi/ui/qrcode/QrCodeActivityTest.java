package com.dalvovo.airmobi.ui.qrcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalvovo.airmobi.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.DefaultCameraScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import databinding.QrCodeActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    private static ActivityController<QrCodeActivity> open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        }
        ActivityController<QrCodeActivity> controller = Robolectric.buildActivity(QrCodeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void scannedTextIsCopied() throws Exception {
        QrCodeActivity activity = open(true).get();
        DefaultCameraScan scan = activity.cameraScan;
        assertTrue(scan.started && scan.playBeep && scan.vibrate);
        assertSame(((QrCodeActivityBinding) activity.binding).previewView, scan.previewView);

        String text = "WIFI:S:Home;T:WPA;P:secret;;";
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        }
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels))));

        assertFalse(scan.onScanResultCallback.onScanResultCallback(result));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.str_qr_code_success), ShadowToast.getTextOfLatestToast());

        assertFalse(scan.onScanResultCallback.onScanResultCallback(new Result("", null, null, BarcodeFormat.QR_CODE)));
        assertEquals(activity.getString(R.string.str_qr_code_err), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flashlightTogglesTorchBackFinishesDestroyReleases() {
        ActivityController<QrCodeActivity> controller = open(true);
        QrCodeActivity activity = controller.get();
        QrCodeActivityBinding binding = (QrCodeActivityBinding) activity.binding;
        binding.ivFlashlight.performClick();
        assertTrue(activity.cameraScan.isTorchEnabled() && binding.ivFlashlight.isSelected());
        binding.ivFlashlight.performClick();
        assertFalse(activity.cameraScan.isTorchEnabled() || binding.ivFlashlight.isSelected());

        binding.goBack.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(activity.cameraScan.released);
    }

    @Test
    public void cameraPermissionIsAskedFor() {
        QrCodeActivity activity = open(false).get();
        assertFalse(activity.cameraScan.started);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(134, request.requestCode);
        assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);
        activity.onRequestPermissionsResult(134, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());

        QrCodeActivity granted = open(false).get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        granted.onRequestPermissionsResult(134, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted.cameraScan.started);
        assertFalse(granted.isFinishing());
    }
}
