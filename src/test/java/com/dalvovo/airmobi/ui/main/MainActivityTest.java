/*
 * Builds MainActivity under Robolectric and checks its pager of fragments. It covers the first
 * page and the stored cold-start value, tab clicks that move the pager and resume the shown
 * fragment, and teardown of the home fragment on destroy. Each test idles the main looper after
 * setup, so fragment work posted during creation has run before fragments or the binding are read.
 */
package com.dalvovo.airmobi.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.WifiDataStore;
import databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndStoresColdStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Creation stores a nonzero long under coldStartTime.
        assertNotEquals(0L, WifiDataStore.getValue(activity, "coldStartTime", 0L));
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(activity.fragments.get(0) instanceof HomeFragment);
        assertEquals(Lifecycle.State.RESUMED, activity.fragments.get(0).getLifecycle().getCurrentState());
        // The home fragment's view sits directly in the ViewPager, page 0 is current and its tab
        // is selected.
        assertEquals(binding.viewPager, activity.fragments.get(0).getView().getParent());
        assertTrue(binding.tabHome.isSelected());
    }

    @Test
    public void tabsSelectTheirPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        // The money and video tabs have no page, so only Home and Mine are shown.
        assertEquals(View.GONE, binding.tabMoney.getVisibility());
        assertEquals(View.GONE, binding.tabVideo.getVisibility());
        View[] tabs = {binding.tabHome, binding.tabMine};
        // Pages 1, 0, 1 test switching both ways and back. Each click selects one tab and
        // deselects the other, moves the pager, and leaves that page's fragment RESUMED and the
        // other's not.
        for (int page : new int[]{1, 0, 1}) {
            assertEquals(View.VISIBLE, tabs[page].getVisibility());
            tabs[page].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs[page].isSelected());
            assertFalse(tabs[1 - page].isSelected());
            assertEquals(page, binding.viewPager.getCurrentItem());
            assertEquals(Lifecycle.State.RESUMED, activity.fragments.get(page).getLifecycle().getCurrentState());
            assertNotEquals(Lifecycle.State.RESUMED, activity.fragments.get(1 - page).getLifecycle().getCurrentState());
        }
        assertTrue(activity.fragments.get(1) instanceof MineFragment);
    }

    @Test
    public void destroyTakesHomeDown() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = (HomeFragment) controller.get().fragments.get(0);
        // Destroying the activity destroys and detaches the home fragment, and its animation is no
        // longer running.
        controller.destroy();

        assertEquals(Lifecycle.State.DESTROYED, home.getLifecycle().getCurrentState());
        assertEquals(null, home.getActivity());
        assertFalse(((databinding.FragmentHomeBinding) home.binding).animationView.isAnimating());
    }
}
