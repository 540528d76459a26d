/*
 * Robolectric tests for the safety-check screen, the signal-boost and hardware screens, and the
 * CkLottie animation view. Most tests first save a connected network through WifiBeanRepository
 * and open a screen with frames paused. They then read rows of the screen's RecyclerView, click
 * them, and check through the shadow's queue of started intents which activity each click opened.
 * Timed steps are driven by advancing the main looper's clock, so idling 2999 ms and then 1 ms
 * pins an action to exactly 3000 ms. With no saved network each screen finishes itself during
 * startup.
 */
package com.dalvovo.airmobi.ui.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.bodyguard.WifiBodyguardActivity;
import com.dalvovo.airmobi.ui.hardware.HardwareActivity;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.ui.result.ResultActivity;
import com.dalvovo.airmobi.ui.signal.SignalBoostActivity;
import com.dalvovo.airmobi.ui.speed.SpeedActivity;
import com.dalvovo.airmobi.ui.wifi_member.WifiProbeActivity;
import com.dalvovo.airmobi.widget.CkLottie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.TimeZone;

import adapter.SignalCheckItem;
import app.util.WifiDataStore;
import databinding.HardwareLayoutBinding;
import databinding.SafeBinding;
import databinding.SignalBoostLayoutBinding;
import repository.WifiBeanRepository;

@RunWith(RobolectricTestRunner.class)
public class CheckScreensTest {

    /**
     * Read in a field initializer; JUnit builds a new test instance per test and Robolectric a new
     * application per test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Stores the connected network as HomeFragment.showWifiList does. */
    private void store(String ssid, int level) {
        // Only ssid and level are set; the level picks the percentage in the first safe-screen row
        // (2 gives 86%, 9 gives 99%).
        WifiBean bean = new WifiBean();
        bean.ssid = ssid;
        bean.level = level;
        WifiBeanRepository.save(context, bean);
    }

    /** Frames wait for the clock, so a screen's animation cannot move it; the window stays unshown. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // The pause is set before buildActivity, so frames posted during create and resume are
        // held as well. The controller stops at resume and never calls visible(); the scroll test
        // adds that itself.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(screen).create().start().resume();
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then, delayed posts
     * included.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Unchecked cast: it throws if the row has no view with that id or the view is not a TextView.
     * row is a child index, not an adapter position.
     */
    private static String text(ViewGroup list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void assertOpened(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive starts; with nothing started it returns null and getComponent throws.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyScreenClosesWithoutNetwork() {
        // This test saves no network, so each screen must already be finishing once create, start
        // and resume have run.
        for (Class<? extends Activity> screen : new Class[]{SafeActivity.class, SignalBoostActivity.class, HardwareActivity.class}) {
            assertTrue(open(screen).get().isFinishing());
        }
    }

    @Test
    public void safeScreenListsChecksAndOpensThem() {
        store("Home", 2);
        ActivityController<SafeActivity> controller = open(SafeActivity.class);
        SafeActivity activity = controller.get();
        SafeBinding binding = (SafeBinding) activity.binding;
        assertEquals("Home", binding.toolbarTitle.getText().toString());
        ViewGroup list = binding.funcRecycler;
        assertEquals(5, list.getChildCount());
        assertEquals("信号增强", text(list, 0, R.id.item_title));
        assertEquals("当前信号强度 86%", text(list, 0, R.id.item_desc));
        // Rows 1 and 3 are matched by pattern: the device count may be any digit from 1 to 9, and
        // the speed any number with two decimals, with a dot or a comma as the locale's separator.
        assertTrue(text(list, 1, R.id.item_desc).matches("发现 [1-9] 台设备接入"));
        // A network first seen in this very test counts as day 1, not day 0.
        assertEquals("Home 已守护 1 天", text(list, 2, R.id.item_desc));
        assertTrue(text(list, 3, R.id.item_desc).matches("当前网速 \\d+[.,]\\d\\dMB/s"));
        assertEquals("检测路由器与网卡状态", text(list, 4, R.id.item_desc));

        Class<?>[] opened = {SignalBoostActivity.class, WifiProbeActivity.class, WifiBodyguardActivity.class,
                SpeedActivity.class, HardwareActivity.class};
        // assertOpened pops each click's intent, so each round sees only its own start, in the
        // order of the opened array.
        for (int i = 0; i < 5; i++) {
            list.getChildAt(i).performClick();
            assertOpened(activity, opened[i]);
        }
        // Row clicks open screens without finishing the safe screen; only the start button
        // finishes it.
        assertFalse(activity.isFinishing());
        binding.safeStartBtn.performClick();
        assertOpened(activity, ResultActivity.class);
        assertTrue(activity.isFinishing());

        // finish alone does not destroy the activity, so the header animation still runs; only
        // destroy releases the animator and leaves the field null.
        assertTrue(binding.safeLottie.animator.isStarted());
        controller.destroy();
        assertNull(binding.safeLottie.animator);
    }

    /** A finger drag along the list, from its middle. */
    private static void drag(View list, int by) {
        // DOWN is at the centre and the MOVEs and UP are by pixels higher, so a positive by raises
        // scrollY and a negative one lowers it.
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, action == MotionEvent.ACTION_DOWN ? y : y - by, 0));
        }
    }

    @Test
    public void safeListScrollsEveryRowIntoViewOnTheDefaultScreen() {
        store("Home", 2);
        // visible() attaches the window so rows get real sizes; idle(20) lets the held frames run
        // layout.
        SafeActivity activity = open(SafeActivity.class).visible().get();
        idle(20);
        ViewGroup list = ((SafeBinding) activity.binding).funcRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getHeight() > 0);
            // Drags 30 px at a time until the row's bottom is inside the visible window, giving up
            // after 20 drags (600 px) per row; the assert below then fails.
            for (int tries = 0; tries < 20 && row.getBottom() > list.getScrollY() + list.getHeight(); tries++) {
                drag(list, 30);
            }
            assertTrue(row.getTop() >= list.getScrollY() && row.getBottom() <= list.getScrollY() + list.getHeight());
        }
        // At least one row needed scrolling, so the five rows do not all fit on the default
        // screen.
        assertTrue(list.getScrollY() > 0);
        // A drag opens no row, and the list stops at its ends.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A 10000 px downward drag overshoots any content height; scrollY must stop at 0 rather
        // than go negative.
        drag(list, -10_000);
        assertEquals(0, list.getScrollY());
    }

    @Test
    public void safeScreenCountsCalendarDaysSinceFirstSeen() {
        store("Home", 9);
        TimeZone zone = TimeZone.getDefault();
        // In UTC, calendar days start at multiples of 86,400,000 ms since the epoch, which the
        // stored time below relies on; finally restores the previous default.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long day = 86_400_000L, now = System.currentTimeMillis();
            // Last millisecond of the day before yesterday (UTC): under 48 hours ago, yet 2 calendar days.
            WifiDataStore.putValue(context, "Home", now - now % day - day - 1);
            SafeActivity activity = open(SafeActivity.class).get();
            ViewGroup list = ((SafeBinding) activity.binding).funcRecycler;
            // The count uses dates, not elapsed 24-hour periods: 34 hours gives 2.
            assertEquals("Home 已守护 2 天", text(list, 2, R.id.item_desc));
            // A level outside 1 to 4 shows 99%.
            assertEquals("当前信号强度 99%", text(list, 0, R.id.item_desc));
            ((SafeBinding) activity.binding).goBack.performClick();
            assertTrue(activity.isFinishing());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void signalScreenShowsUserAppsAndSwapsInResults() {
        store("Office", 1);
        // One user package and one with FLAG_SYSTEM are installed; only the user package is
        // counted and listed.
        PackageInfo user = new PackageInfo();
        user.packageName = "com.example.user";
        user.applicationInfo = new ApplicationInfo();
        PackageInfo system = new PackageInfo();
        system.packageName = "com.example.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(context.getPackageManager()).installPackage(user);
        shadowOf(context.getPackageManager()).installPackage(system);

        SignalBoostActivity activity = open(SignalBoostActivity.class).get();
        SignalBoostLayoutBinding binding = (SignalBoostLayoutBinding) activity.binding;
        assertEquals("Office", binding.toolbarTitle.getText().toString());
        assertEquals("1个应用正在使用网络", binding.signalAppsTitle.getText().toString());
        assertEquals(1, binding.signalAppsRecycler.getChildCount());

        ViewGroup checks = binding.signalCheckRecycler;
        assertEquals(9, checks.getChildCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(SignalCheckItem.TITLES[i], text(checks, i, R.id.item_title));
            SignalCheckItem item = activity.checkAdapter.getItem(i);
            // Rows 0 and 5 start out done, each with its own icon; the other seven show the
            // loading icon and the checking text until the swap.
            int icon = i == 0 ? R.mipmap.wifijc1 : i == 5 ? R.mipmap.wlyh : R.mipmap.loading_icon;
            assertEquals(icon, item.icon);
            assertEquals(i % 5 == 0 ? "已完成" : "检测中", text(checks, i, R.id.item_desc));
        }
        // At 2999 ms nothing has changed; one more millisecond enables the button and replaces the
        // nine rows with the result items.
        idle(2999);
        assertEquals("检测中", text(checks, 1, R.id.item_desc));
        assertFalse(binding.signalStartBtn.isEnabled());
        idle(1);
        assertTrue(binding.signalStartBtn.isEnabled());
        assertEquals(SignalCheckItem.getResultItems().size(), checks.getChildCount());
        assertEquals("已完成", text(checks, 1, R.id.item_desc));

        binding.goBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hardwareScreenEnablesStartAfterThreeSeconds() {
        store("Home", 3);
        HardwareActivity activity = open(HardwareActivity.class).get();
        HardwareLayoutBinding binding = (HardwareLayoutBinding) activity.binding;
        assertEquals("Home", binding.toolbarTitle.getText().toString());
        // Four hardware rows, each row itself a TextView.
        assertEquals(4, binding.hardwareRecycler.getChildCount());
        assertEquals("网络芯片", ((TextView) binding.hardwareRecycler.getChildAt(3)).getText().toString());

        idle(2999);
        assertFalse(binding.hardwareStartBtn.isEnabled());
        idle(1);
        assertTrue(binding.hardwareStartBtn.isEnabled());
        binding.hardwareStartBtn.performClick();
        assertOpened(activity, ResultActivity.class);
        assertTrue(activity.isFinishing());

        // A second instance is opened to check the back button, since the first one is already
        // finishing.
        activity = open(HardwareActivity.class).get();
        ((HardwareLayoutBinding) activity.binding).goBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ckLottieDrivesProgressAndReportsEnd() {
        // Built directly with a null attribute set, with no layout or window involved.
        CkLottie lottie = new CkLottie(context, null);
        // A one-element array, so the lambda can count ends.
        int[] ends = {0};
        lottie.setOnCkLottieAnimEnd(() -> ends[0]++);
        lottie.setDuration(100);
        lottie.setRepeatTime(0);
        // Both setters reach the existing animator at once.
        assertEquals(100, lottie.animator.getDuration());
        assertEquals(0, lottie.animator.getRepeatCount());

        lottie.startAnimator();
        // Half of the 100 ms duration gives progress 0.5, so progress follows the animator's
        // fraction.
        lottie.animator.setCurrentPlayTime(50);
        assertEquals(0.5f, lottie.getProgress(), 0.001f);
        // Idling lets the animation reach its end, which sets progress to 1 and fires the end
        // callback once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, lottie.getProgress(), 0f);
        assertEquals(1, ends[0]);
        // A restart after the end resets progress to 0 and counts no end.
        lottie.startAnimator();
        assertEquals(0f, lottie.getProgress(), 0f);
        // Restarting a running animator cancels it first, which ends it once.
        lottie.startAnimator();
        assertEquals(2, ends[0]);

        // cancelAnimator releases the animator (null after the idle) without counting another end.
        lottie.cancelAnimator();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(lottie.animator);
        assertEquals(2, ends[0]);
        // Called with no animator left, so the test fails if setDuration throws in that state.
        lottie.setDuration(10);
    }
}
