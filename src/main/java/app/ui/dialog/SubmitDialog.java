/*
 * Shows a confirm/cancel dialog with an optional title. The builder supplies a listener and a
 * title, and createBinding requires the cancel and confirm buttons plus a title view.
 * bindListeners attaches DialogButtonClickListener with code 4 to cancel and ButtonClickListener
 * with code 6 to confirm. The dialog can be dismissed by touching outside.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeButton;
import com.dalvovo.airmobi.R;

import androidx.viewbinding.ViewBinding;
import base.BaseDialog;
import views.ViewFinder;
import click.ButtonClickListener;
import databinding.SubmitDialogBinding;
import click.DialogButtonClickListener;

public final class SubmitDialog extends BaseDialog {


    public SubmitDialogListener listener;


    public String title;


    public interface SubmitDialogListener {

    }

    public static final class SubmitDialogBuilder {

        public final Context context;

        public SubmitDialogListener listener;

        public String title;

        public SubmitDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public SubmitDialog(SubmitDialogBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        // Copied once here, so setting the builder's title after construction has no effect on
        // this dialog.
        title = builder.title;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.submit_dialog_layout, null, false);
        // Uses the pass_input_cancel and pass_input_confirm IDs. missingId is advanced before each
        // lookup, so the thrown message names the first absent view; for example, tv_info_title if
        // only the title is missing.
        int missingId = R.id.pass_input_cancel;
        ShapeButton cancelButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.pass_input_cancel);
        if (cancelButton != null) {
            missingId = R.id.pass_input_confirm;
            ShapeButton confirmButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.pass_input_confirm);
            if (confirmButton != null) {
                missingId = R.id.tv_info_title;
                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_info_title);
                if (titleText != null) {
                    return new SubmitDialogBinding((FrameLayout) view, cancelButton, confirmButton, titleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindListeners() {
        ((SubmitDialogBinding) binding).cancelButton.setOnClickListener(new DialogButtonClickListener(this, 4));
        ((SubmitDialogBinding) binding).confirmButton.setOnClickListener(new ButtonClickListener(this, 6));

        // A null or empty title keeps whatever the title view already shows.
        if (!TextUtils.isEmpty(title)) {
            ((SubmitDialogBinding) binding).titleText.setText(title);
        }
    }
}
