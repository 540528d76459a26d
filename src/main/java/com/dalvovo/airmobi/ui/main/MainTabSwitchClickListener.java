/*
 * Handles clicks on the two MainActivity tabs that both move the pager to page 1, and sets the
 * selected state of all four tabs in the activity's view binding. Index 0 highlights tabMoney; any
 * other index highlights tabMine and still moves to page 1.
 */
package com.dalvovo.airmobi.ui.main;

import android.view.View;

import databinding.ActivityMainBinding;

/**
 * 切换到第二页
 */
public final class MainTabSwitchClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainTabSwitchClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                // Every tab gets an explicit state, so only the clicked tab stays highlighted.
                ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                binding.tabHome.setSelected(false);
                binding.tabMoney.setSelected(true);
                binding.tabVideo.setSelected(false);
                binding.tabMine.setSelected(false);
                binding.viewPager.setCurrentItem(1);
                return;
            }
            default: {
                ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                binding.tabHome.setSelected(false);
                binding.tabMoney.setSelected(false);
                binding.tabVideo.setSelected(false);
                binding.tabMine.setSelected(true);
                binding.viewPager.setCurrentItem(1);
                return;
            }
        }
    }
}
