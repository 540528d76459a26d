/*
 * Holds a HomeFragment as a SubmitDialog listener; the class declares no methods of its own.
 */
package com.dalvovo.airmobi.ui.main;

import app.ui.dialog.SubmitDialog;

public final class HomeFragmentListener implements SubmitDialog.SubmitDialogListener {

    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
