/*
 * Shows a dialog about the current network connection, built from a builder that holds a listener,
 * an info text and a state text. createBinding inflates the layout and collects eight child views
 * into a ConnectedDialogBinding, throwing if any of them is absent. bindListeners then wires four
 * rows to click handlers, fills the two text views and shows or hides the rows that appear only
 * when connected. Each row click goes through ConnectedDialogDismissClick or
 * ConnectedDialogActionClick, which call listener.onOption with a code from 0 to 3 and then
 * dismiss the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvovo.airmobi.R;

import androidx.viewbinding.ViewBinding;
import base.BaseDialog;
import views.ViewFinder;
import databinding.ConnectedDialogBinding;

public final class ConnectedDialog extends BaseDialog {
    /**
     * Copied from the builder at construction. A null or empty value leaves the info view
     * untouched.
     */
    public String infoText;
    /**
     * The row click handlers call this with no null check, so the builder must supply a listener
     * before any row can be clicked.
     */
    public ConnectedDialogListener listener;
    /**
     * Shown in the state view, and it also decides row visibility. Only an exact match with the
     * fixed literal compared in bindListeners reveals the safety and speed rows.
     */
    public String stateText;

    public interface ConnectedDialogListener {
        void onOption(int option);
    }

    /**
     * A plain holder whose fields are set directly and read once by the ConnectedDialog
     * constructor, so reassigning a builder field afterwards does not reach a dialog already made.
     */
    public static final class ConnectedDialogBuilder {
        public final Context context;
        public ConnectedDialogListener listener;
        public String infoText;
        public String stateText;


        public ConnectedDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public ConnectedDialog(ConnectedDialogBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        infoText = builder.infoText;
        stateText = builder.stateText;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, and the root is later cast to FrameLayout, so a different
        // root type in the layout would throw ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.connected_dialog_layout, null, false);
        // Looks up every required child view; the first missing one is reported by name.
        int missingId = R.id.layout_line_0;
        View line0 = ViewFinder.findChildViewById(view, R.id.layout_line_0);
        if (line0 != null) {
            // missingId is advanced before each lookup, so after a failed lookup it holds exactly
            // the ID not found. For example, if line1 is absent, the chain stops with missingId
            // set to layout_line_1.
            missingId = R.id.layout_line_1;
            View line1 = ViewFinder.findChildViewById(view, R.id.layout_line_1);
            if (line1 != null) {
                missingId = R.id.layout_net_speed;
                LinearLayout netSpeedLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_net_speed);
                if (netSpeedLayout != null) {
                    missingId = R.id.layout_safe;
                    LinearLayout safeLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_safe);
                    if (safeLayout != null) {
                        missingId = R.id.layout_wifi_info;
                        LinearLayout wifiInfoLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_wifi_info);
                        if (wifiInfoLayout != null) {
                            missingId = R.id.layout_wifi_report;
                            LinearLayout wifiReportLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_wifi_report);
                            if (wifiReportLayout != null) {
                                missingId = R.id.tv_connect_state;
                                AppCompatTextView connectStateText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_connect_state);
                                if (connectStateText != null) {
                                    missingId = R.id.tv_info_title;
                                    AppCompatTextView infoTitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_info_title);
                                    if (infoTitleText != null) {
                                        return new ConnectedDialogBinding((FrameLayout) view, line0, line1, netSpeedLayout,
                                                safeLayout, wifiInfoLayout, wifiReportLayout, connectStateText, infoTitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of missingId makes the
        // thrown message name the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rows map to option codes as follows: safeLayout gives 0 (DismissClick index 0),
     * netSpeedLayout gives 1 (ActionClick 0), wifiReportLayout gives 2 (DismissClick 1) and
     * wifiInfoLayout gives 3 (ActionClick 1). The casts rely on binding holding a
     * ConnectedDialogBinding.
     */
    @Override
    public final void bindListeners() {
        ((ConnectedDialogBinding) binding).safeLayout.setOnClickListener(new ConnectedDialogDismissClick(this, 0));
        ((ConnectedDialogBinding) binding).netSpeedLayout.setOnClickListener(new ConnectedDialogActionClick(this, 0));
        ((ConnectedDialogBinding) binding).wifiReportLayout.setOnClickListener(new ConnectedDialogDismissClick(this, 1));
        ((ConnectedDialogBinding) binding).wifiInfoLayout.setOnClickListener(new ConnectedDialogActionClick(this, 1));

        if (!TextUtils.isEmpty(infoText)) {
            ((ConnectedDialogBinding) binding).infoTextView.setText(infoText);
        }
        if (!TextUtils.isEmpty(stateText)) {
            ((ConnectedDialogBinding) binding).stateTextView.setText(stateText);

            // Four views switch together: safeLayout, netSpeedLayout, line0 and line1 become
            // VISIBLE only for the exact literal and GONE for any other non-empty state. With an
            // empty or null state none of them is touched.
            if (TextUtils.equals(stateText, "已连接")) {
                ((ConnectedDialogBinding) binding).safeLayout.setVisibility(View.VISIBLE);
                ((ConnectedDialogBinding) binding).netSpeedLayout.setVisibility(View.VISIBLE);
                ((ConnectedDialogBinding) binding).line0.setVisibility(View.VISIBLE);
                ((ConnectedDialogBinding) binding).line1.setVisibility(View.VISIBLE);

            } else {
                ((ConnectedDialogBinding) binding).safeLayout.setVisibility(View.GONE);
                ((ConnectedDialogBinding) binding).netSpeedLayout.setVisibility(View.GONE);
                ((ConnectedDialogBinding) binding).line0.setVisibility(View.GONE);
                ((ConnectedDialogBinding) binding).line1.setVisibility(View.GONE);
            }

        }

    }
}
