/*
 * Handles a click on one of two bottom tabs of MainActivity: it marks exactly one tab as selected
 * in the activity's view binding and moves the pager to the matching page. The index given to the
 * constructor picks the branch: 0 selects tabHome and page 0, and any other value selects tabVideo
 * and page 2.
 */
package com.dalvovo.airmobi.ui.main;

import android.view.View;

import databinding.ActivityMainBinding;

/**
 * 切换到第一页或第三页
 */
public final class MainTabClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // All four tabs are set on every click, so a tab that was highlighted before is
                // cleared.
                ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                binding.tabHome.setSelected(true);
                binding.tabMoney.setSelected(false);
                binding.tabVideo.setSelected(false);
                binding.tabMine.setSelected(false);
                binding.viewPager.setCurrentItem(0);
                return;
            }
            default: {
                ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                binding.tabHome.setSelected(false);
                binding.tabMoney.setSelected(false);
                binding.tabVideo.setSelected(true);
                binding.tabMine.setSelected(false);
                binding.viewPager.setCurrentItem(2);
                return;
            }
        }
    }
}
