/*
 * Hosts the main screen: a ViewPager2 with swiping turned off, holding a HomeFragment and a
 * MineFragment, and a bottom bar of four tabs. createBinding checks every tab view and the pager
 * before building the binding. initView marks the home tab selected and attaches the tab
 * listeners. initData records a start timestamp and gives the pager its adapter, which serves the
 * two fragments already built in the list.
 */
package com.dalvovo.airmobi.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalvovo.airmobi.R;

import app.util.WifiDataStore;

import databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import presenter.DefaultPresenter;

import views.ViewFinder;

public class MainActivity extends BaseActivity {

    public static final int defaultTab = 0;

    /**
     * Built once for each activity instance, with the double-brace initializer making an anonymous
     * ArrayList subclass. Index 0 is HomeFragment and index 1 is MineFragment, and pager positions
     * map straight onto these indexes.
     */
    public final List<Fragment> fragments = new ArrayList<Fragment>() {{
        add(new HomeFragment());
        add(new MineFragment());
    }};

    /**
     * Pager adapter that serves fragments from a list it is given instead of creating them.
     */
    public static final class MainPagerAdapter extends FragmentStateAdapter {

        public final List<Fragment> fragments;

        public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the same stored instance each time for a position; a position outside 0–1
            // throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public final int getItemCount() {
            // Equals the list size, so two pages with the list built above.
            return fragments.size();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id follows the view being checked so the exception names the first missing one; for
        // example, if tab_mine_ic is absent, the message names tab_mine_ic.
        int id = R.id.bottom_navigation;
        // The bottom bar, tab icons and tab labels must all exist, but the binding does not keep
        // them.
        if ((ShapeLinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_navigation) != null) {
            id = R.id.tab_home;
            LinearLayout tabHome = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tab_home);
            if (tabHome != null) {
                id = R.id.tab_home_ic;
                if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.tab_home_ic) != null) {
                    id = R.id.tab_home_tv;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tab_home_tv) != null) {
                        id = R.id.tab_mine;
                        LinearLayout tabMine = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tab_mine);
                        if (tabMine != null) {
                            id = R.id.tab_mine_ic;
                            if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.tab_mine_ic) != null) {
                                id = R.id.tab_mine_tv;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tab_mine_tv) != null) {
                                    id = R.id.tab_money;
                                    LinearLayout tabMoney = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tab_money);
                                    if (tabMoney != null) {
                                        id = R.id.tab_money_ic;
                                        if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.tab_money_ic) != null) {
                                            id = R.id.tab_money_tv;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tab_money_tv) != null) {
                                                id = R.id.tab_video;
                                                LinearLayout tabVideo = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tab_video);
                                                if (tabVideo != null) {
                                                    id = R.id.tab_video_ic;
                                                    if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.tab_video_ic) != null) {
                                                        id = R.id.tab_video_tv;
                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tab_video_tv) != null) {
                                                            id = R.id.viewPager;
                                                            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.viewPager);
                                                            if (pager != null) {
                                                                // Only the root, the four tab containers and the
                                                                // pager go into the binding.
                                                                return new ActivityMainBinding((RelativeLayout) view, tabHome, tabMine,
                                                                        tabMoney, tabVideo, pager);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The home tab starts selected. Home and video share MainTabClickListener, with 0 and 1, while
     * money and mine share MainTabSwitchClickListener, with 0 and 1. Because swiping is off, pages
     * change only through code.
     */
    @Override
    public final void initView() {
        ((ActivityMainBinding) binding).tabHome.setSelected(true);
        ((ActivityMainBinding) binding).tabHome.setOnClickListener(new MainTabClickListener(this, 0));
        ((ActivityMainBinding) binding).tabMoney.setOnClickListener(new MainTabSwitchClickListener(this, 0));
        ((ActivityMainBinding) binding).tabVideo.setOnClickListener(new MainTabClickListener(this, 1));
        ((ActivityMainBinding) binding).tabMine.setOnClickListener(new MainTabSwitchClickListener(this, 1));
        ((ActivityMainBinding) binding).viewPager.setUserInputEnabled(false);
    }

    /**
     * Only delegates to the superclass; the new intent is neither stored nor read here.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Each run overwrites "coldStartTime" with the current epoch milliseconds. The pager gets its
     * adapter here, so it has no pages until initData runs.
     */
    @Override
    public final void initData() {
        // 记录启动时间
        WifiDataStore.putValue(this, "coldStartTime", System.currentTimeMillis());

        ((ActivityMainBinding) binding).viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter();
    }

    /**
     * Only delegates to the superclass; nothing is released here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
