package com.dalvovo.airmobi.ui.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

import app.ui.dialog.OpenGpsDialog;

/**
 * Keeps the fragment for the GPS dialog listener. As the list's child-click listener, a row's
 * "more" button opens that network's options.
 */
public final class HomeFragmentCallback implements OpenGpsDialog.OpenGpsListener, OnItemChildClickListener {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        fragment.showWifiDetailDialog((WifiBean) adapter.getItem(position));
    }
}
