/*
 * A dialog with no child views of its own to bind. The builder carries only the Context, and the
 * constructor allows dismissal by touching outside. createBinding wraps the inflated FrameLayout
 * root, and bindListeners only sets the inherited gravity field to top.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvovo.airmobi.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import base.BaseDialog;
import binding.LocationDescriptionDialogBinding;

public final class LocationDescriptionDialog extends BaseDialog {

    public static final class LocationDescriptionDialogBuilder {
        public final Context context;


        public LocationDescriptionDialogBuilder(Context context) {
            this.context = context;
        }
    }

    public LocationDescriptionDialog(LocationDescriptionDialogBuilder builder) {
        super(builder.context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.location_description_dialog_layout, null, false);
        // Fails with the message rootView before the FrameLayout cast if inflation yields null.
        Objects.requireNonNull(view, "rootView");
        return new LocationDescriptionDialogBinding((FrameLayout) view);
    }

    @Override
    public final void bindListeners() {
        // No click handlers are attached here; the inherited gravity field is the only setting.
        gravity = Gravity.TOP;

    }
}
