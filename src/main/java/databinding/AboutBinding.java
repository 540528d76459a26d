/*
 * Keeps the about screen's root, back arrow and version label in final fields set once by the
 * constructor, so callers read them directly; getRoot exposes the root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_about: the back arrow and the version label.
 */
public final class AboutBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final AppCompatImageView goBack;
    public final AppCompatTextView tvVersion;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public AboutBinding(FrameLayout rootView, AppCompatImageView goBack, AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.tvVersion = tvVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
