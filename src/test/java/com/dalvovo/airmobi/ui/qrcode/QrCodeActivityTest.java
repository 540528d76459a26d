/*
 * Runs QrCodeActivity under Robolectric and feeds its DefaultCameraScan synthetic luminance frames
 * instead of camera images, so decoding, clipboard copy and toasts can be checked without a
 * camera. open() can grant CAMERA before setup, which decides whether scanning starts at creation
 * or a permission request is made. Further tests cover the torch toggle and its icon, back
 * finishing the activity, destroy releasing the scanner, and the permission result handler.
 */
package com.dalvovo.airmobi.ui.qrcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalvovo.airmobi.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CameraScan;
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
        // The grant has to come before setup, since the activity checks the permission while it is
        // created. With granted=false a permission request is made instead.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        }
        ActivityController<QrCodeActivity> controller = Robolectric.buildActivity(QrCodeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** A camera frame's luminance showing a QR code of the text. */
    private static byte[] frame(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR matrix and flattens it row by row: index i maps to x
        // = i % 200 and y = i / 200, so i = 201 is (1, 1). Set modules become dark 0 and clear
        // ones 255, which is -1 as a signed byte but reads back as 255 unsigned.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] luminance = new byte[200 * 200];
        for (int i = 0; i < luminance.length; i++) {
            luminance[i] = (byte) (matrix.get(i % 200, i / 200) ? 0 : 255);
        }
        return luminance;
    }

    @Test
    public void scannedTextIsCopied() throws Exception {
        QrCodeActivity activity = open(true).get();
        DefaultCameraScan scan = activity.cameraScan;
        // A granted start leaves the scanner started with beep and vibration on, previewing into
        // the layout's PreviewView.
        assertTrue(scan.started && scan.playBeep && scan.vibrate);
        assertSame(((QrCodeActivityBinding) activity.binding).previewView, scan.previewView);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);

        // A Wi-Fi payload and a URL are each copied verbatim with the success toast. The reset
        // makes each toast check see only its own scan.
        for (String text : new String[]{"WIFI:S:Home;T:WPA;P:secret;;", "https://example.com/a"}) {
            ShadowToast.reset();
            scan.analyze(frame(text), 200, 200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(activity.getString(R.string.str_qr_code_success), ShadowToast.getTextOfLatestToast());
        }

        // A one-element array lets the anonymous callback count failures. Both methods forward to
        // the activity so its own handling still runs.
        int[] failures = {0};
        scan.setOnScanResultCallback(new CameraScan.OnScanResultCallback() {
            public boolean onScanResultCallback(Result result) {
                return activity.onScanResultCallback(result);
            }

            public void onScanResultFailure() {
                failures[0]++;
                activity.onScanResultFailure();
            }
        });
        ShadowToast.reset();
        // A frame holding no code decodes nothing: one failure, no toast, and the clipboard keeps
        // the last text.
        scan.analyze(new byte[200 * 200], 200, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures[0]);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // After release, analyze copies nothing, so the clipboard is unchanged.
        scan.release();
        scan.analyze(frame("after release"), 200, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void flashlightTogglesTorchBackFinishesDestroyReleases() {
        ActivityController<QrCodeActivity> controller = open(true);
        QrCodeActivity activity = controller.get();
        QrCodeActivityBinding binding = (QrCodeActivityBinding) activity.binding;
        // getCurrent() returns the state drawable in use, so a different object after the click
        // shows that the icon changed.
        Object torchOff = binding.ivFlashlight.getDrawable().getCurrent();
        // Each click flips the torch and the selected state together, so two clicks return both to
        // off.
        binding.ivFlashlight.performClick();
        assertTrue(activity.cameraScan.isTorchEnabled() && binding.ivFlashlight.isSelected());
        // The icon shows the torch's state.
        assertNotSame(torchOff, binding.ivFlashlight.getDrawable().getCurrent());
        binding.ivFlashlight.performClick();
        assertFalse(activity.cameraScan.isTorchEnabled() || binding.ivFlashlight.isSelected());

        // Back only finishes the activity; the scanner is released on destroy.
        binding.goBack.performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(activity.cameraScan.released);
    }

    @Test
    public void cameraPermissionIsAskedFor() {
        QrCodeActivity activity = open(false).get();
        // Without the permission, the scanner is not started and CAMERA is requested with the
        // activity's request code. A denied result finishes the activity.
        assertFalse(activity.cameraScan.started);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(134, request.requestCode);
        assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);
        activity.onRequestPermissionsResult(134, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());

        QrCodeActivity granted = open(false).get();
        // Granting on the shadow before delivering the result lets the activity's own check pass,
        // so scanning starts and the activity stays open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        granted.onRequestPermissionsResult(134, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted.cameraScan.started);
        assertFalse(granted.isFinishing());
    }
}
