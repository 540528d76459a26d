/*
 * Routes clicks on MineFragment tool entries to their screens, using the constructor index: 0
 * starts SpeedActivity, 1 starts WifiBodyguardActivity, 2 opens the policy page through
 * WebViewActivity.open, and any other value starts FeedBackActivity. The first two are launched
 * through the fragment itself, the last through the host activity.
 */
package com.dalvovo.airmobi.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvovo.airmobi.ui.bodyguard.WifiBodyguardActivity;
import com.dalvovo.airmobi.ui.set.FeedBackActivity;
import com.dalvovo.airmobi.ui.set.WebViewActivity;
import com.dalvovo.airmobi.ui.speed.SpeedActivity;

public final class ToolClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance serves exactly one entry.
     */
    public final int index;
    public final MineFragment fragment;

    public ToolClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                fragment.startActivity(new Intent(fragment.getActivity(), SpeedActivity.class));

                return;
            }
            case 1: {
                fragment.startActivity(new Intent(fragment.getActivity(), WifiBodyguardActivity.class));

                return;
            }
            case 2:
                WebViewActivity.open(fragment.getActivity(), "https://portal.example/policy.html");

                return;
            default: {
                Activity activity = fragment.getActivity();
                activity.startActivity(new Intent(activity, FeedBackActivity.class));

                return;
            }
        }
    }
}
