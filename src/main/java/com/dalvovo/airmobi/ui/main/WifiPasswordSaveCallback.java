/*
 * Saves the password typed into the dialog: it trims it, stores it on the given WifiBean, and
 * hands the bean to WifiBeanRepository together with the context.
 */
package com.dalvovo.airmobi.ui.main;

import android.content.Context;

import com.dalvovo.airmobi.ui.main.data.WifiBean;

import app.ui.dialog.PassInputDialog;
import repository.WifiBeanRepository;

public final class WifiPasswordSaveCallback implements PassInputDialog.PassInputListener {
    public final WifiBean wifiBean;
    public final Context context;

    public WifiPasswordSaveCallback(WifiBean wifiBean, Context context) {
        this.wifiBean = wifiBean;
        this.context = context;
    }

    @Override
    public final void onConfirm(PassInputDialog dialog, String password) {
        // This changes the shared bean itself, so anyone else holding the same bean sees the new
        // password.
        wifiBean.password = password.trim();
        WifiBeanRepository.save(context, wifiBean);
    }

    @Override
    public final void onCancel(PassInputDialog dialog) {
        dialog.dismiss();
    }
}
