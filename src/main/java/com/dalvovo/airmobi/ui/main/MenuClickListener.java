/*
 * Routes clicks on MineFragment menu rows to other screens, using the index passed at
 * construction: 0 opens SafeActivity, 1 opens SignalBoostActivity, 2 asks for the camera
 * permission, and any other value opens the privacy page through WebViewActivity. For index 2
 * nothing is launched here; the screen is opened by PermissionCallback once the request answers.
 */
package com.dalvovo.airmobi.ui.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalvovo.airmobi.ui.safe.SafeActivity;
import com.dalvovo.airmobi.ui.set.WebViewActivity;
import com.dalvovo.airmobi.ui.signal.SignalBoostActivity;

import permission.PermissionRequest;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;

    public MenuClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                fragment.startActivity(new Intent(fragment.getActivity(), SafeActivity.class));

                return;
            }
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), SignalBoostActivity.class));

                return;
            case 2: {
                // The permissions are set on the request before request() is called. The callback
                // keeps the fragment so that it can open the QR screen or show a toast.
                String[] cameraPerm = new String[]{Manifest.permission.CAMERA};
                FragmentActivity activity = fragment.getActivity();
                PermissionRequest request = new PermissionRequest(activity);
                request.permissions(cameraPerm);
                request.request(new PermissionCallback(fragment));
                return;
            }
            default: {
                WebViewActivity.open(fragment.getActivity(), "https://portal.example/privacy.html");

                return;
            }
        }
    }
}
