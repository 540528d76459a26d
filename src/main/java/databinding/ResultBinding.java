/*
 * Holds the result screen's RelativeLayout root, back arrow, CkLottie view and toolbar in final
 * fields set once by the constructor; getRoot returns the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalvovo.airmobi.widget.CkLottie;

/**
 * Binding of result_layout: the back arrow, the "finish" animation and the toolbar.
 */
public final class ResultBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppCompatImageView goBack;
    public final CkLottie resultLottie;
    public final Toolbar toolbar;

    /**
     * Each argument is stored unchecked, so a null passed here surfaces only when a caller uses
     * that field.
     */
    public ResultBinding(RelativeLayout rootView, AppCompatImageView goBack, CkLottie resultLottie, Toolbar toolbar) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.resultLottie = resultLottie;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
