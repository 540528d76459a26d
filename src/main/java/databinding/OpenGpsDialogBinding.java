/*
 * Holds the GPS prompt's FrameLayout root and its OK button, fixed once by the constructor;
 * getRoot returns the root as a View for the ViewBinding interface.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of open_gps_dialog_layout: the prompt's OK button.
 */
public final class OpenGpsDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final AppCompatButton okButton;

    public OpenGpsDialogBinding(FrameLayout rootView, AppCompatButton okButton) {
        this.rootView = rootView;
        this.okButton = okButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
