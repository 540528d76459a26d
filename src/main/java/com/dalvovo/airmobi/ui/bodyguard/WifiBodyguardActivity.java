/*
 * Shows a screen for the Wi-Fi network saved in WifiDataStore. BaseActivity calls the overrides
 * below in a fixed order: binding, presenter, status bar, initView, then initData. The title is
 * filled in initData, once the content view exists.
 */
package com.dalvovo.airmobi.ui.bodyguard;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.WifiDataStore;

import base.BaseActivity;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.gyf.immersionbar.ImmersionBar;

import mvp.BasePresenter;

import presenter.DefaultPresenter;

/**
 * Wi-Fi bodyguard screen for the network held by WifiDataStore: its SSID is the title, and the
 * screen closes when no network is stored.
 */
public class WifiBodyguardActivity extends BaseActivity {

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; setContentView attaches the view later.
        View view = getLayoutInflater().inflate(R.layout.activity_wifi_bodyguard, null, false);
        // The lambda is a ViewBinding whose getRoot returns the inflated view; no child views are
        // bound, so they are looked up with findViewById.
        return () -> view;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // Adds ImmersionBar's titleBar handling for the toolbar so it fits with the status bar.
        return super.initImmersionBar().titleBar(findViewById(R.id.toolbar));
    }

    @Override
    public final void initView() {
        findViewById(R.id.go_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final void initData() {
        // The cast assumes that whatever was stored is a WifiBean.
        WifiBean bean = (WifiBean) WifiDataStore.readBean(this);
        if (bean == null) {
            finish();
            // Returning here keeps a finishing screen from reading or setting the title view.
            return;
        }
        ((TextView) findViewById(R.id.special_clean_toolbar_title)).setText(bean.ssid);
    }
}
