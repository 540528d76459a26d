/*
 * Robolectric tests for the launch flow. The splash screen shows a StartDialog while the agreement
 * flag is unset, and agreeing, cancelling or an already stored flag each decide whether
 * MainActivity opens. launch runs the splash screen to a shown state and idles the main looper, so
 * whatever startup posted, dialog or redirect, has happened. dialogBinding reads the latest
 * dialog's binding after asserting it is showing.
 */
package com.dalvovo.airmobi.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.dalvovo.airmobi.ui.main.MainActivity;
import com.dalvovo.airmobi.ui.set.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.StartDialog;
import app.util.WifiDataStore;
import databinding.ActivityMainBinding;
import databinding.StartDialogBinding;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static StartDialogBinding dialogBinding() {
        StartDialog dialog = (StartDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (StartDialogBinding) dialog.binding;
    }

    @Test
    public void agreeStoresFlagAndOpensMainPage() {
        SplashActivity activity = launch();
        dialogBinding().agreeButton.performClick();

        // getValue returns the FALSE default only when nothing is stored, so TRUE proves agree
        // wrote the flag.
        assertEquals(Boolean.TRUE, WifiDataStore.getValue(activity, "isReadAgreement", Boolean.FALSE));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The main screen is built from the intent the splash screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ActivityMainBinding) main.binding).viewPager.getCurrentItem());
        // isShown is true only when the view and all its parents are visible and attached, so the
        // first page is really on screen.
        assertTrue(main.fragments.get(0).getView().isShown());
    }

    @Test
    public void linksOpenTheirPages() {
        SplashActivity activity = launch();
        Spanned text = (Spanned) dialogBinding().descText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"https://app.example/policy.html", "https://app.example/privacy.html"};
        // The loop expects the agreement link at index 0 and the privacy link at index 1.
        for (int i = 0; i < links.length; i++) {
            int start = text.getSpanStart(links[i]);
            assertEquals(i == 0 ? "《用户协议》" : "《隐私政策》", text.subSequence(start, text.getSpanEnd(links[i])).toString());
            // Each click starts WebViewActivity; getNextStartedActivity pops that intent, so the
            // next round sees only its own.
            links[i].onClick(dialogBinding().descText);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(pages[i], next.getStringExtra("url"));
        }
    }

    @Test
    public void cancelDismissesAndFinishes() {
        SplashActivity activity = launch();
        StartDialog dialog = (StartDialog) ShadowDialog.getLatestDialog();
        dialogBinding().cancelButton.performClick();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Cancelling stores nothing, so the FALSE default comes back.
        assertEquals(Boolean.FALSE, WifiDataStore.getValue(activity, "isReadAgreement", Boolean.FALSE));
    }

    @Test
    public void storedFlagGoesStraightToMainPage() {
        // Stored before launch, so the splash screen skips the dialog.
        WifiDataStore.putValue(org.robolectric.RuntimeEnvironment.getApplication(), "isReadAgreement", Boolean.TRUE);
        SplashActivity activity = launch();

        assertEquals(null, ShadowDialog.getLatestDialog());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
