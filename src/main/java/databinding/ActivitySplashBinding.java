/*
 * Holds the splash screen's FrameLayout root and its Toolbar in final fields fixed at
 * construction; getRoot returns the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_splash: the root and its toolbar.
 */
public final class ActivitySplashBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final Toolbar toolbar;

    public ActivitySplashBinding(FrameLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
