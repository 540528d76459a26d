/*
 * Wraps the dialog layout's root FrameLayout so getRoot can hand it to setContentView; no child
 * views are exposed.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of location_description_dialog_layout: static text only.
 */
public final class LocationDescriptionDialogBinding implements ViewBinding {

    public final FrameLayout rootView;

    public LocationDescriptionDialogBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
