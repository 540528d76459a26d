/*
 * Shows an agreement dialog whose description carries two tappable links, each opening a page in
 * WebViewActivity. createBinding requires the agree and cancel buttons, the description view and a
 * view with ID tilte, though only the first three go into the binding. bindListeners builds the
 * spannable description, enables link taps, and wires cancel to DialogButtonClickListener (code 3)
 * and agree to ButtonClickListener (code 5). The builder's Context is cast to Activity when a link
 * is tapped.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeButton;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.set.WebViewActivity;

import androidx.viewbinding.ViewBinding;

import base.BaseDialog;
import click.ButtonClickListener;
import databinding.StartDialogBinding;
import views.ViewFinder;
import click.DialogButtonClickListener;

public final class StartDialog extends BaseDialog {
    /**
     * Copied from the builder. StartDialogListener declares no methods.
     */
    public final StartDialogListener agreementListener;

    public interface StartDialogListener {


    }

    public static final class StartDialogBuilder {
        public final Context context;
        public StartDialogListener agreementListener;

        public StartDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public StartDialog(StartDialogBuilder builder) {
        super(builder.context);
        agreementListener = builder.agreementListener;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.start_dialog_layout, null, false);
        int missingId = R.id.btn_agree;
        ShapeButton agreeButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.btn_agree);
        if (agreeButton != null) {
            missingId = R.id.btn_cancel;
            ShapeButton cancelButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.btn_cancel);
            if (cancelButton != null) {
                missingId = R.id.desc;
                AppCompatTextView descText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.desc);
                if (descText != null) {
                    missingId = R.id.tilte;
                    // The tilte view is only checked for presence and is not kept in the binding.
                    if (ViewFinder.findChildViewById(view, R.id.tilte) != null) {
                        return new StartDialogBinding((FrameLayout) view, agreeButton, cancelButton, descText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindListeners() {
        // context is the inherited field. The link handlers below cast it to Activity, so the
        // dialog must be created with an Activity context, or a tap throws ClassCastException.
        String descStr = context.getString(R.string.str_desc);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(descStr);
        ClickableSpan userLicenseClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.open((Activity) context, "https://app.example/policy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Only the first link gets color_6B6AF6; both links drop the underline.
                ds.setColor(context.getResources().getColor(R.color.color_6B6AF6));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.open((Activity) context, "https://app.example/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Each link covers the six characters starting at its opening 《.
        int userLicenseStart = descStr.indexOf("《");
        builder.setSpan(userLicenseClickSpan, userLicenseStart, userLicenseStart + 6, 0);
        // lastIndexOf finds a second link only when the text holds at least two 《 characters. With
        // exactly one, both spans cover the same six characters. With none, the start is -1, and
        // setSpan throws, as it also does if fewer than six characters follow a 《.
        int privacyStart = descStr.lastIndexOf("《");
        builder.setSpan(privacyClickSpan, privacyStart, privacyStart + 6, 0);

        ((StartDialogBinding) binding).descText.setMovementMethod(LinkMovementMethod.getInstance());
        ((StartDialogBinding) binding).descText.setText(builder, TextView.BufferType.SPANNABLE);
        ((StartDialogBinding) binding).cancelButton.setOnClickListener(new DialogButtonClickListener(this, 3));
        ((StartDialogBinding) binding).agreeButton.setOnClickListener(new ButtonClickListener(this, 5));
    }
}
