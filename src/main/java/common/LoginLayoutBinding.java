package common;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of login_layout: only its root, as the screen binds nothing else.
 */
public final class LoginLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public LoginLayoutBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
