/*
 * Shows details for one network taken from a WifiBean: its ssid as the title, a strength
 * percentage derived from its level, and its capabilities string as the security text.
 * createBinding requires two buttons and three text views, throwing with the name of the first one
 * absent. bindListeners closes the dialog at once when no bean was supplied. Otherwise it wires
 * cancel to DialogButtonClickListener (code 5) and confirm to ButtonClickListener (code 7) and
 * fills the texts.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeButton;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

import androidx.viewbinding.ViewBinding;
import base.BaseDialog;
import views.ViewFinder;
import click.ButtonClickListener;
import databinding.WifiInfoDialogBinding;
import click.DialogButtonClickListener;

public final class WifiInfoDialog extends BaseDialog {


    public WifiInfoListener listener;


    public WifiBean wifiBean;


    public interface WifiInfoListener {

    }

    public static final class WifiInfoDialogBuilder {

        public final Context context;

        public WifiInfoListener listener;

        public WifiBean wifiBean;

        public WifiInfoDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public WifiInfoDialog(WifiInfoDialogBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        wifiBean = builder.wifiBean;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.wifi_info_dialog_layout, null, false);
        // Same advancing-ID pattern as in the other dialogs: if only tv_strength is absent, the
        // message names tv_strength.
        int missingId = R.id.pass_input_cancel;
        ShapeButton cancelButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.pass_input_cancel);
        if (cancelButton != null) {
            missingId = R.id.pass_input_confirm;
            ShapeButton confirmButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.pass_input_confirm);
            if (confirmButton != null) {
                missingId = R.id.tv_info_title;
                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_info_title);
                if (titleText != null) {
                    missingId = R.id.tv_safe;
                    AppCompatTextView safeText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_safe);
                    if (safeText != null) {
                        missingId = R.id.tv_strength;
                        AppCompatTextView strengthText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_strength);
                        if (strengthText != null) {
                            return new WifiInfoDialogBinding((FrameLayout) view, cancelButton, confirmButton, titleText, safeText, strengthText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindListeners() {
        // With no bean there is nothing to show, so the dialog dismisses itself before any
        // listener or text is set.
        if (wifiBean == null) {
            dismiss();
            return;
        }
        ((WifiInfoDialogBinding) binding).cancelButton.setOnClickListener(new DialogButtonClickListener(this, 5));
        ((WifiInfoDialogBinding) binding).confirmButton.setOnClickListener(new ButtonClickListener(this, 7));

        // An empty or null ssid keeps whatever the title view already shows.
        if (!TextUtils.isEmpty(wifiBean.ssid)) {
            ((WifiInfoDialogBinding) binding).titleText.setText(wifiBean.ssid);
        }
        ((WifiInfoDialogBinding) binding).strengthText.setText(wifiBean.level == 1 ? "98%" : wifiBean.level == 2 ? "86%" : wifiBean.level == 3 ? "79%" : wifiBean.level == 4 ? "68%" : "99%");
        ((WifiInfoDialogBinding) binding).safeText.setText(wifiBean.capabilities);

    }
}
