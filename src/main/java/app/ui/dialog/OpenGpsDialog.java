/*
 * Shows a one-button dialog. createBinding inflates the layout and requires the OK button,
 * throwing with that button's resource name if it is absent. bindListeners attaches a
 * ButtonClickListener built from this dialog and the code 4. The builder supplies a Context and an
 * OpenGpsListener, which the constructor copies into a final field, and the dialog can be
 * dismissed by touching outside.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dalvovo.airmobi.R;

import androidx.viewbinding.ViewBinding;
import base.BaseDialog;
import views.ViewFinder;
import click.ButtonClickListener;
import databinding.OpenGpsDialogBinding;

public final class OpenGpsDialog extends BaseDialog {


    public final OpenGpsListener listener;


    public static final class OpenGpsDialogBuilder {

        public final Context context;

        public OpenGpsListener listener;


        public OpenGpsDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public OpenGpsDialog(OpenGpsDialogBuilder builder) {
        super(builder.context);
        listener = builder.listener;
        // Set in the constructor, so this holds from the first show onward.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.open_gps_dialog_layout, null, false);
        AppCompatButton okButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btn_dialog_custom_ok);
        if (okButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.btn_dialog_custom_ok);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new OpenGpsDialogBinding((FrameLayout) view, okButton);
    }

    @Override
    public final void bindListeners() {
        ((OpenGpsDialogBinding) binding).okButton.setOnClickListener(new ButtonClickListener(this, 4));
    }

    /**
     * Declares no methods, so the stored listener carries no callbacks through this type.
     */
    public interface OpenGpsListener {
    }
}
