/*
 * Click listener for home-screen features, chosen by type. Type 0 opens the safety screen and type
 * 1 opens the bodyguard screen, each only after location permission is granted; without it, they
 * request permission instead. Any other type always requests permission without checking it first.
 */
package com.dalvovo.airmobi.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvovo.airmobi.ui.bodyguard.WifiBodyguardActivity;
import com.dalvovo.airmobi.ui.safe.SafeActivity;

public final class FeatureClickListener implements View.OnClickListener {

    public final int type;

    public final HomeFragment fragment;

    public final Context context;

    public FeatureClickListener(HomeFragment fragment, Context context, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                if (!fragment.hasLocationPermission(context)) {
                    fragment.requestLocationPermission(context);
                } else {
                    Activity activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, SafeActivity.class));
                }
                return;
            }
            case 1: {
                if (!fragment.hasLocationPermission(context)) {
                    fragment.requestLocationPermission(context);
                } else {
                    Activity activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, WifiBodyguardActivity.class));
                }
                return;
            }
            default: {
                // Called even when permission is already granted.
                fragment.requestLocationPermission(context);
                return;
            }
        }
    }
}
