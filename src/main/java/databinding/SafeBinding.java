/*
 * Holds the safe_layout screen's views: the funcRecycler list, back arrow, CkLottie view, start
 * button, toolbar and toolbar title, each final and set by the constructor; getRoot returns the
 * RelativeLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvovo.airmobi.widget.CkLottie;

/**
 * Binding of safe_layout.
 */
public final class SafeBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final RecyclerView funcRecycler;
    public final AppCompatImageView goBack;
    public final CkLottie safeLottie;
    public final AppCompatTextView safeStartBtn;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * safeStartBtn and toolbarTitle are both AppCompatTextView, so swapping those two arguments
     * compiles but binds the start button to the title slot.
     */
    public SafeBinding(RelativeLayout rootView, RecyclerView funcRecycler, AppCompatImageView goBack, CkLottie safeLottie,
                       AppCompatTextView safeStartBtn, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.funcRecycler = funcRecycler;
        this.goBack = goBack;
        this.safeLottie = safeLottie;
        this.safeStartBtn = safeStartBtn;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
