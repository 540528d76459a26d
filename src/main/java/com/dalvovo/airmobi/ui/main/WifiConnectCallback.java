/*
 * Handles the password dialog's confirm action by connecting to the bean's network, either through
 * a configuration already saved for that SSID or through a new one built from the entered password
 * and the cipher type taken from the bean's capabilities.
 */
package com.dalvovo.airmobi.ui.main;

import android.net.wifi.WifiConfiguration;

import com.dalvovo.airmobi.ui.main.data.WifiBean;

import app.ui.dialog.PassInputDialog;

public final class WifiConnectCallback implements PassInputDialog.PassInputListener {
    public final WifiBean wifiBean;
    public final WifiListManager presenter;

    public WifiConnectCallback(WifiListManager presenter, WifiBean wifiBean) {
        this.presenter = presenter;
        this.wifiBean = wifiBean;
    }

    @Override
    public final void onConfirm(PassInputDialog dialog, String password) {
        // When a saved configuration exists it is used as is, and the typed password is ignored.
        WifiConfiguration savedConfig = presenter.findConfiguredNetwork(wifiBean.ssid);
        boolean connected;
        if (savedConfig != null) {
            connected = presenter.connectNetwork(savedConfig);
        } else {
            final WifiConfiguration newConfig = WifiListManager.createConfig(wifiBean.ssid, password.trim(),
                    presenter.getCipherType(wifiBean.capabilities));
            connected = presenter.connectNetwork(newConfig);
        }
        // If connecting fails, the dialog stays open so the user can try again.
        if (connected) dialog.dismiss();
    }

    @Override
    public final void onCancel(PassInputDialog dialog) {
        dialog.dismiss();
    }
}
