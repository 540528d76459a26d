/*
 * Holds the password dialog's views: the AppCompatEditText input, cancel and confirm ShapeButtons
 * and the title label, each in a final field set by the constructor; getRoot returns the
 * FrameLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;

/**
 * Binding of pass_input_dialog_layout: the password field, its buttons and the network's name.
 */
public final class PassInputDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final AppCompatEditText inputEdit;
    public final ShapeButton cancelButton;
    public final ShapeButton confirmButton;
    public final AppCompatTextView titleText;

    /**
     * cancelButton comes before confirmButton; both are ShapeButton, so swapping them compiles but
     * reverses the two actions.
     */
    public PassInputDialogBinding(FrameLayout rootView, AppCompatEditText inputEdit, ShapeButton cancelButton,
                                  ShapeButton confirmButton, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
