package com.dalvovo.airmobi.ui.main;

import app.ui.dialog.OpenGpsDialog;

/**
 * Keeps the fragment for the GPS dialog listener and declares no methods of its own.
 */
public final class HomeFragmentCallback implements OpenGpsDialog.OpenGpsListener {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
