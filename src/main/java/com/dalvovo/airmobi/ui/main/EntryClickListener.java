/*
 * One click listener whose type picks the action. Types 0, 1 and 2 open the safety, signal-boost
 * and speed screens from a HomeFragment, but only once location permission is granted. Without
 * permission they only request it. Any other type copies the phone text shown in a MineFragment.
 */
package com.dalvovo.airmobi.ui.main;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import base.BaseFragment;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.safe.SafeActivity;
import com.dalvovo.airmobi.ui.signal.SignalBoostActivity;
import com.dalvovo.airmobi.ui.speed.SpeedActivity;

import app.util.ToastUtils;

import databinding.MineFragmentBinding;

public final class EntryClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branch; every other value, negative ones too, falls to the
     * copy branch.
     */
    public final int type;
    /**
     * Must be a HomeFragment for types 0–2 and a MineFragment for any other type, or the cast in
     * onClick throws ClassCastException.
     */
    public final BaseFragment target;
    public final Context context;

    public EntryClickListener(BaseFragment target, Context context, int type) {
        super();
        this.type = type;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                // Without permission this click ends with the request and the screen does not
                // open; the user must tap again after granting.
                if (!fragment.hasLocationPermission(context)) {
                    fragment.requestLocationPermission(context);
                } else {
                    Activity activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, SafeActivity.class));
                }
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                if (!fragment.hasLocationPermission(context)) {
                    fragment.requestLocationPermission(context);
                } else {
                    Activity activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, SignalBoostActivity.class));
                }
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                if (!fragment.hasLocationPermission(context)) {
                    fragment.requestLocationPermission(context);
                } else {
                    Activity activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, SpeedActivity.class));
                }
                return;
            }
            // Copies whatever tvTel currently shows to the clipboard with no label,
            // replacing the previous clip, then confirms with a toast. The fragment's binding must
            // be a MineFragmentBinding.
            default: {
                MineFragment fragment = (MineFragment) target;
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null,
                        ((MineFragmentBinding) fragment.binding).tvTel.getText()));
                ToastUtils.show(context.getString(R.string.str_copy_success), Toast.LENGTH_SHORT);
                return;
            }
        }
    }
}
