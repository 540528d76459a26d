/*
 * Holds the home page's views in final fields fixed at construction: a LottieAnimationView, five
 * LinearLayout shortcut rows, the RecyclerView, the toolbar and two labels. The root is a
 * NestedScrollView, which getRoot returns as a View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of fragment_home: the header animation, the shortcuts, the Wi-Fi list and its hints.
 */
public final class FragmentHomeBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final LottieAnimationView animationView;
    public final LinearLayout layoutNetBig;
    public final LinearLayout layoutNetSpeed;
    public final LinearLayout layoutSafe;
    public final LinearLayout layoutStart;
    public final LinearLayout layoutWifiSafe;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    public final ShapeTextView tvDeniedScan;
    public final AppCompatTextView tvHomeWifi;

    /**
     * The five LinearLayout parameters run layoutNetBig, layoutNetSpeed, layoutSafe, layoutStart,
     * layoutWifiSafe; since they share one type, a swap among them compiles but wires a click
     * target to the wrong row.
     */
    public FragmentHomeBinding(NestedScrollView rootView, LottieAnimationView animationView, LinearLayout layoutNetBig,
                               LinearLayout layoutNetSpeed, LinearLayout layoutSafe, LinearLayout layoutStart,
                               LinearLayout layoutWifiSafe, RecyclerView recycler, Toolbar toolbar,
                               ShapeTextView tvDeniedScan, AppCompatTextView tvHomeWifi) {
        // Fields are assigned once from the parameters and never reassigned, so one instance stays
        // tied to one view tree.
        this.rootView = rootView;
        this.animationView = animationView;
        this.layoutNetBig = layoutNetBig;
        this.layoutNetSpeed = layoutNetSpeed;
        this.layoutSafe = layoutSafe;
        this.layoutStart = layoutStart;
        this.layoutWifiSafe = layoutWifiSafe;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.tvDeniedScan = tvDeniedScan;
        this.tvHomeWifi = tvHomeWifi;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
