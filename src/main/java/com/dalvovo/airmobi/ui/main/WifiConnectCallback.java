package com.dalvovo.airmobi.ui.main;

import android.net.wifi.WifiConfiguration;

import com.dalvovo.airmobi.ui.main.data.WifiBean;

import app.ui.dialog.PassInputDialog;

/**
 * Password-dialog callback that connects to wifiBean's network.
 */
public final class WifiConnectCallback implements PassInputDialog.PassInputListener {
    public final WifiBean wifiBean;
    public final WifiListManager presenter;

    public WifiConnectCallback(WifiListManager presenter, WifiBean wifiBean) {
        this.presenter = presenter;
        this.wifiBean = wifiBean;
    }

    @Override
    public final void onConfirm(PassInputDialog dialog, String password) {
        // A saved configuration for the SSID is reused and the typed password is ignored. Only
        // when none exists is a config built from the trimmed password and the cipher type.
        WifiConfiguration config2 = presenter.findConfiguredNetwork(wifiBean.ssid);
        boolean connectState;
        if (config2 != null) {
            connectState = presenter.connectNetwork(config2);
        } else {
            final WifiConfiguration config1 = WifiListManager.createConfig(wifiBean.ssid, password.trim(),
                    presenter.getCipherType(wifiBean.capabilities));
            connectState = presenter.connectNetwork(config1);
        }
        // On failure the dialog stays open for another attempt.
        if (connectState) dialog.dismiss();
    }

    @Override
    public final void onCancel(PassInputDialog dialog) {
        dialog.dismiss();
    }
}
