/*
 * Receives the answer to the camera permission request made from MineFragment's menu. When every
 * permission is granted it opens QrCodeActivity from the fragment's host activity; onDenied shows
 * a short toast with the camera permission string.
 */
package com.dalvovo.airmobi.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.util.ToastUtils;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.qrcode.QrCodeActivity;

import permission.PermissionListener;

public final class PermissionCallback implements PermissionListener {
    public final MineFragment fragment;

    public PermissionCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted) {
        // Nothing happens here when allGranted is false; the denial message comes only from
        // onDenied.
        if (allGranted) {
            Activity activity = fragment.getActivity();

            activity.startActivity(new Intent(activity, QrCodeActivity.class));
        }
    }

    @Override
    public final void onDenied() {
        ToastUtils.show(fragment.getString(R.string.str_qr_code_permission_camera), Toast.LENGTH_SHORT);
    }
}
