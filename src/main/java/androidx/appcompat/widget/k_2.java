package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_splash: the root and its toolbar.
 */
public final class k_2 implements ViewBinding {

    public final FrameLayout rootView;
    public final Toolbar toolbar;

    public k_2(FrameLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
