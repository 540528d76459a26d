/*
 * Robolectric tests for the simpler screens: web page, feedback, about, result, login and
 * bodyguard. Each test starts its activity, reads views through the activity's binding field cast
 * to the generated binding type, and most also click the back button and expect the activity to
 * finish.
 */
package com.dalvovo.airmobi.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.bodyguard.WifiBodyguardActivity;
import com.dalvovo.airmobi.ui.login.LoginActivity;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.ui.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import base.BaseActivity;
import databinding.AboutBinding;
import databinding.FeedBackBinding;
import databinding.ResultBinding;
import databinding.WebViewBinding;
import repository.WifiBeanRepository;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() creates, starts, resumes and shows the activity in one call.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void webViewLoadsGivenUrlAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://portal.example/policy.html");
        WebViewActivity page = start(WebViewActivity.class, intent);
        WebViewBinding binding = (WebViewBinding) page.binding;
        assertEquals("https://portal.example/policy.html", shadowOf(binding.webView).getLastLoadedUrl());
        // The secure page takes no http scripts or other subresources.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, binding.webView.getSettings().getMixedContentMode());
        binding.goBack.performClick();
        assertTrue(page.isFinishing());

        // putExtra changes the same Intent, so the second page gets an empty url and loads
        // nothing.
        WebViewActivity blank = start(WebViewActivity.class, intent.putExtra("url", ""));
        assertNull(shadowOf(((WebViewBinding) blank.binding).webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackSubmitToasts() {
        FeedBackActivity activity = start(FeedBackActivity.class);
        ((FeedBackBinding) activity.binding).tvSubmit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsManifestVersion() {
        AboutActivity activity = start(AboutActivity.class);
        assertEquals("V1.0.0", ((AboutBinding) activity.binding).tvVersion.getText().toString());
    }

    @Test
    public void resultPlaysFinishAnimationAndBackFinishes() {
        // Only create() runs: the animation is already running after onCreate, and three seconds
        // of looper time carry it to the end.
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).create().get();
        ResultBinding binding = (ResultBinding) activity.binding;
        assertNotNull(binding.resultLottie.getComposition());
        assertTrue(binding.resultLottie.animator.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1f, binding.resultLottie.getProgress(), 0f);
        binding.goBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginShowsItsLayout() {
        LoginActivity activity = start(LoginActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding's root must be the one view set as the content.
        assertEquals(activity.binding.getRoot(), content.getChildAt(0));
    }

    @Test
    public void bodyguardTitlesStoredNetworkOrCloses() {
        // With nothing saved, the screen finishes during setup.
        assertTrue(start(WifiBodyguardActivity.class).isFinishing());

        WifiBean bean = new WifiBean();
        bean.ssid = "HomeNet";
        WifiBeanRepository.save(RuntimeEnvironment.getApplication(), bean);
        BaseActivity activity = start(WifiBodyguardActivity.class);
        assertFalse(activity.isFinishing());
        // The title is found by id, not through a binding, since the activity is typed only as
        // BaseActivity.
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.special_clean_toolbar_title)).getText().toString());
        activity.findViewById(R.id.go_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
