/*
 * Implements WifiInfoDialog.WifiInfoListener with an empty body, adding no behaviour.
 */
package com.dalvovo.airmobi.ui.main;

import app.ui.dialog.WifiInfoDialog;

public final class HomeEmptyCallback implements WifiInfoDialog.WifiInfoListener {
}
