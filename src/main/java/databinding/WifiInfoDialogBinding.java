/*
 * Holds the Wi-Fi info dialog's cancel and confirm buttons and three labels in final fields set
 * once by the constructor; getRoot returns the FrameLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;

/**
 * Binding of wifi_info_dialog_layout: the network's name, security and signal, and two buttons.
 */
public final class WifiInfoDialogBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ShapeButton cancelButton;
    public final ShapeButton confirmButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView safeText;
    public final AppCompatTextView strengthText;

    /**
     * The three AppCompatTextView arguments come title, safeText, strengthText, and the two
     * ShapeButtons cancel before confirm; same-typed swaps compile but show text in the wrong
     * place.
     */
    public WifiInfoDialogBinding(FrameLayout rootView, ShapeButton cancelButton, ShapeButton confirmButton,
                                 AppCompatTextView titleText, AppCompatTextView safeText, AppCompatTextView strengthText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.safeText = safeText;
        this.strengthText = strengthText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
