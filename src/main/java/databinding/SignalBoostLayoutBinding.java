/*
 * Holds the signal_boost_layout screen's views: two RecyclerViews (signalAppsRecycler and
 * signalCheckRecycler), the apps title, a CkLottie view, the start button, back arrow, toolbar and
 * toolbar title, each in a final field fixed by the constructor. getRoot returns the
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
 * Binding of signal_boost_layout.
 */
public final class SignalBoostLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppCompatImageView goBack;
    public final RecyclerView signalAppsRecycler;
    public final AppCompatTextView signalAppsTitle;
    public final RecyclerView signalCheckRecycler;
    public final CkLottie signalLottie;
    public final AppCompatTextView signalStartBtn;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * Two groups share a type and must keep this order: signalAppsRecycler before
     * signalCheckRecycler, and the three AppCompatTextView arguments signalAppsTitle,
     * signalStartBtn, toolbarTitle; a swap compiles but binds the wrong view.
     */
    public SignalBoostLayoutBinding(RelativeLayout rootView, AppCompatImageView goBack, RecyclerView signalAppsRecycler,
                                    AppCompatTextView signalAppsTitle, RecyclerView signalCheckRecycler,
                                    CkLottie signalLottie, AppCompatTextView signalStartBtn, Toolbar toolbar,
                                    AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.signalAppsRecycler = signalAppsRecycler;
        this.signalAppsTitle = signalAppsTitle;
        this.signalCheckRecycler = signalCheckRecycler;
        this.signalLottie = signalLottie;
        this.signalStartBtn = signalStartBtn;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
