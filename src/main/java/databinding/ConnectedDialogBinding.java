/*
 * Holds the views of the connected-network dialog: the state and info labels, the plain views
 * line0 and line1, and the four option rows, all in final fields set once. getRoot returns the
 * FrameLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of connected_dialog_layout: the network's name and state and its four options, the
 * first row (safety check, speed test) shown only when connected.
 */
public final class ConnectedDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final View line0;
    public final View line1;
    /** layout_safe (option 0). */
    public final LinearLayout safeLayout;
    /** layout_net_speed (option 1). */
    public final LinearLayout netSpeedLayout;
    /** layout_wifi_report (option 2). */
    public final LinearLayout wifiReportLayout;
    /** layout_wifi_info (option 3). */
    public final LinearLayout wifiInfoLayout;
    public final AppCompatTextView stateTextView;
    public final AppCompatTextView infoTextView;

    /**
     * Parameter order differs from field order: net speed comes before safe, Wi-Fi info before
     * Wi-Fi report, and connectStateText and infoTitleText are stored as stateTextView and
     * infoTextView. All four rows share a type, as do the two labels, so a swapped argument still
     * compiles but wires the wrong view.
     */
    public ConnectedDialogBinding(FrameLayout rootView, View line0, View line1, LinearLayout netSpeedLayout,
                                  LinearLayout safeLayout, LinearLayout wifiInfoLayout, LinearLayout wifiReportLayout,
                                  AppCompatTextView connectStateText, AppCompatTextView infoTitleText) {
        this.rootView = rootView;
        this.line0 = line0;
        this.line1 = line1;
        this.netSpeedLayout = netSpeedLayout;
        this.safeLayout = safeLayout;
        this.wifiInfoLayout = wifiInfoLayout;
        this.wifiReportLayout = wifiReportLayout;
        this.stateTextView = connectStateText;
        this.infoTextView = infoTitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
