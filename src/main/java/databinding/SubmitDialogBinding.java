/*
 * Holds the submit dialog's cancel and confirm ShapeButtons and its title label in final fields
 * fixed by the constructor; getRoot returns the FrameLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;

/**
 * Binding of submit_dialog_layout: the title and the two buttons.
 */
public final class SubmitDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ShapeButton cancelButton;
    public final ShapeButton confirmButton;
    public final AppCompatTextView titleText;

    /**
     * Here cancelButton comes first, then confirmButton; both share a type, so only this order
     * wires each action to the right button.
     */
    public SubmitDialogBinding(FrameLayout rootView, ShapeButton cancelButton, ShapeButton confirmButton,
                               AppCompatTextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
