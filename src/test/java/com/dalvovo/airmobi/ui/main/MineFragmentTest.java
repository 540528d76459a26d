/*
 * Hosts MineFragment in a bare FragmentActivity under Robolectric and checks what each row does.
 * It covers started screens and their url extras, a clipboard copy with a toast, the
 * camera-permission gate in front of the QR scanner, and the round user image Glide loads. Clicks
 * are read back through the shadow activity's queue of started intents. Permission answers are
 * replayed as the system result, so the fragment's own callback decides. Glide is torn down after
 * every test so its shared state does not carry into the next.
 */
package com.dalvovo.airmobi.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.bodyguard.WifiBodyguardActivity;
import com.dalvovo.airmobi.ui.qrcode.QrCodeActivity;
import com.dalvovo.airmobi.ui.safe.SafeActivity;
import com.dalvovo.airmobi.ui.set.FeedBackActivity;
import com.dalvovo.airmobi.ui.set.WebViewActivity;
import com.dalvovo.airmobi.ui.signal.SignalBoostActivity;
import com.dalvovo.airmobi.ui.speed.SpeedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import databinding.MineFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set by show(); click and answer read the intents started from it.
     */
    private FragmentActivity activity;

    private MineFragmentBinding show() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().show(fragment, container, Lifecycle.State.RESUMED);
        // Idling after resuming lets work posted while the fragment starts run before the binding
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (MineFragmentBinding) fragment.binding;
    }

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    private Intent click(View row) {
        // Returns the next started intent, or null when the click started nothing, as with the
        // login and sign rows.
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsRoundLauncherIcon() throws Exception {
        // NATIVE graphics mode gives real bitmap pixels, so alpha can be read from the decoded
        // image.
        MineFragmentBinding binding = show();
        // Glide decodes on its own threads: poll for up to ~20 s.
        for (int i = 0; i < 1000 && binding.imgMeUser.getDrawable() == null; i++) {
            // Sleeping lets Glide's worker threads progress, and idling the main looper delivers
            // their result to the ImageView. The loop stops as soon as a drawable is set.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Circle crop: the corners are clear, the middle is not.
        Bitmap bitmap = ((BitmapDrawable) binding.imgMeUser.getDrawable()).getBitmap();
        // Pixel (0,0) lies outside the circle, so its alpha is 0; the centre is opaque at 255.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(255, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
    }

    @Test
    public void rowsOpenTheirScreens() {
        MineFragmentBinding b = show();
        View[] rows = {b.layoutSafe, b.layoutNetSpeed, b.layoutNetBig, b.layoutWifiSafe, b.layoutFeedback,
                b.layoutAgreement, b.layoutPrivacy};
        Class<?>[] screens = {SafeActivity.class, SpeedActivity.class, SignalBoostActivity.class,
                WifiBodyguardActivity.class, FeedBackActivity.class, WebViewActivity.class, WebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each of the seven rows starts the screen at the same index. Agreement and privacy
            // both reach WebViewActivity and differ only in their url extra.
            assertEquals(screens[i].getName(), click(rows[i]).getComponent().getClassName());
        }
        b.layoutAgreement.performClick();
        assertEquals("https://portal.example/policy.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        b.layoutPrivacy.performClick();
        assertEquals("https://portal.example/privacy.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The login and sign rows start nothing.
        assertNull(click(b.loginUser));
        assertNull(click(b.layoutSign));

        // This row copies the text of tvTel to the clipboard and toasts the copy-success message.
        b.layoutCustom.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(b.tvTel.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.str_copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanOpensScannerOnlyWhenCameraGranted() {
        MineFragmentBinding b = show();
        b.layoutScan.performClick();
        // A denied camera permission toasts the camera-permission message and leaves no further
        // intent queued.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(activity.getString(R.string.str_qr_code_permission_camera), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        b.layoutScan.performClick();
        // Once granted, the same row opens QrCodeActivity.
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(QrCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the permission screen the way the system does. */
    private void answer(int result) {
        // The request must be the only intent queued, and its names extra must carry CAMERA first.
        // The reply echoes those names with a single result.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }
}
