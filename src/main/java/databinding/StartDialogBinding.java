/*
 * Holds the agreement dialog's agree and cancel ShapeButtons and its description label in final
 * fields set by the constructor; getRoot returns the FrameLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;

/**
 * Binding of start_dialog_layout: the agreement text and its two buttons.
 */
public final class StartDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ShapeButton agreeButton;
    public final ShapeButton cancelButton;
    public final AppCompatTextView descText;

    /**
     * agreeButton precedes cancelButton; both are ShapeButton, so swapping them compiles but
     * reverses agree and cancel.
     */
    public StartDialogBinding(FrameLayout rootView, ShapeButton agreeButton, ShapeButton cancelButton,
                              AppCompatTextView descText) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.cancelButton = cancelButton;
        this.descText = descText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
