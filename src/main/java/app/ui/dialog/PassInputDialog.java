/*
 * Collects a Wi-Fi password. The builder supplies a listener, a title and a security string.
 * createBinding gathers the input field, the two buttons and the title view, and bindListeners
 * wires the buttons and gates the confirm button on input length. Confirm starts disabled and
 * grey; each text change re-checks the length against a minimum picked from the security string,
 * enabling the button and switching its text colour once the minimum is met. Clicks go to
 * ButtonClickListener with code 3 and DialogButtonClickListener with code 2.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hjq.shape.view.ShapeButton;
import com.dalvovo.airmobi.R;

import androidx.viewbinding.ViewBinding;
import base.BaseDialog;
import views.ViewFinder;
import click.ButtonClickListener;
import databinding.PassInputDialogBinding;
import click.DialogButtonClickListener;

public final class PassInputDialog extends BaseDialog {
    
    public static final int MODE_DEFAULT = 0;

    
    public PassInputListener listener;
    
    public String title;
    
    /**
     * Free-form capability text searched with contains. It alone decides the minimum password
     * length and whether confirm can ever become enabled.
     */
    public String wifiSecurity;

    public interface PassInputListener {

        void onCancel(PassInputDialog dialog);
        
        /**
         * Receives the dialog itself along with the entered text, so the caller can close it.
         */
        void onConfirm(PassInputDialog dialog, String pass);
    }

    public static final class PassInputDialogBuilder {
        
        public final Context context;
        
        public PassInputListener listener;

        public String title;

        public String wifiSecurity;

        public PassInputDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public PassInputDialog(PassInputDialogBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        title = builder.title;
        wifiSecurity = builder.wifiSecurity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.pass_input_dialog_layout, null, false);
        // missingId moves ahead of each lookup, so the exception names the first absent view. For
        // example, it names pass_input_confirm if only the confirm button is missing.
        int missingId = R.id.edt_input_message;
        AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findChildViewById(view, R.id.edt_input_message);
        if (inputEdit != null) {
            missingId = R.id.pass_input_cancel;
            ShapeButton cancelButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.pass_input_cancel);
            if (cancelButton != null) {
                missingId = R.id.pass_input_confirm;
                ShapeButton confirmButton = (ShapeButton) ViewFinder.findChildViewById(view, R.id.pass_input_confirm);
                if (confirmButton != null) {
                    missingId = R.id.tv_info_title;
                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_info_title);
                    if (titleText != null) {
                        return new PassInputDialogBinding((FrameLayout) view, inputEdit, cancelButton, confirmButton, titleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void bindListeners() {
        ((PassInputDialogBinding) binding).cancelButton.setOnClickListener(new ButtonClickListener(this, 3));
        ((PassInputDialogBinding) binding).confirmButton.setOnClickListener(new DialogButtonClickListener(this, 2));
        
        // A null or empty title keeps whatever the title view already shows.
        if (!TextUtils.isEmpty(title)) {
            ((PassInputDialogBinding) binding).titleText.setText(title);
        }

        ((PassInputDialogBinding) binding).confirmButton.setEnabled(false);
        ((PassInputDialogBinding) binding).confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        ((PassInputDialogBinding) binding).inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a null or empty security string nothing changes, so confirm keeps its
                // starting disabled state.
                if (TextUtils.isEmpty(wifiSecurity)) {
                    return;
                }
                // Any WPA, WPA2 or WPS mention needs at least 8 characters. With 7 typed, confirm
                // stays disabled in green_8303AF70; the 8th character enables it in green_03AF70.
                // The return means a string naming both WPA and WEP follows the 8-character rule.
                if (wifiSecurity.contains("WPA") || wifiSecurity.contains("WPA2") || wifiSecurity.contains("WPS")) {
                    // A null getText result counts as too short.
                    boolean isLength8 = ((PassInputDialogBinding) binding).inputEdit.getText() != null && ((PassInputDialogBinding) binding).inputEdit.getText().toString().length() >= 8;
                    ((PassInputDialogBinding) binding).confirmButton.setEnabled(isLength8);
                    if (isLength8) {
                        ((PassInputDialogBinding) binding).confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.green_03AF70));

                    } else {
                        ((PassInputDialogBinding) binding).confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.green_8303AF70));
                    }
                    return;
                }
                // A 40-bit WEP key is 5 characters, so WEP needs only 5. The colours are the same.
                if (wifiSecurity.contains("WEP")) {
                    // Reached only when no WPA-family marker matched. A string with none of the
                    // markers skips both branches and leaves confirm as it was.
                    boolean isLength5 = ((PassInputDialogBinding) binding).inputEdit.getText() != null && ((PassInputDialogBinding) binding).inputEdit.getText().toString().length() >= 5;
                    ((PassInputDialogBinding) binding).confirmButton.setEnabled(isLength5);
                    if (isLength5) {
                        ((PassInputDialogBinding) binding).confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.green_03AF70));

                    } else {
                        ((PassInputDialogBinding) binding).confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.green_8303AF70));

                    }
                }
            }
        });

    }
}
