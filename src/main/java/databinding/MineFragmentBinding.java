/*
 * Holds the mine page's views in final fields set once by the constructor: the avatar image,
 * eleven LinearLayout rows, the toolbar and the tvTel label, under a NestedScrollView root that
 * getRoot returns as a View.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_mine: the avatar, every row of the page, the toolbar and the service number.
 */
public final class MineFragmentBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final AppCompatImageView imgMeUser;
    public final LinearLayout layoutAgreement;
    public final LinearLayout layoutCustom;
    public final LinearLayout layoutFeedback;
    /**
     * layoutNetBig, layoutNetSpeed, layoutSafe and layoutWifiSafe share their names with rows of
     * FragmentHomeBinding but are separate views of this page.
     */
    public final LinearLayout layoutNetBig;
    public final LinearLayout layoutNetSpeed;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutSafe;
    public final LinearLayout layoutScan;
    public final LinearLayout layoutSign;
    public final LinearLayout layoutWifiSafe;
    public final LinearLayout loginUser;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTel;

    /**
     * The eleven LinearLayout parameters follow the alphabetical order of the field names, from
     * layoutAgreement through layoutWifiSafe, then loginUser; since they share one type, any
     * misordered argument compiles and silently wires a click target to the wrong row.
     */
    public MineFragmentBinding(NestedScrollView rootView, AppCompatImageView imgMeUser, LinearLayout layoutAgreement,
                               LinearLayout layoutCustom, LinearLayout layoutFeedback, LinearLayout layoutNetBig,
                               LinearLayout layoutNetSpeed, LinearLayout layoutPrivacy, LinearLayout layoutSafe,
                               LinearLayout layoutScan, LinearLayout layoutSign, LinearLayout layoutWifiSafe,
                               LinearLayout loginUser, Toolbar toolbar, AppCompatTextView tvTel) {
        this.rootView = rootView;
        this.imgMeUser = imgMeUser;
        this.layoutAgreement = layoutAgreement;
        this.layoutCustom = layoutCustom;
        this.layoutFeedback = layoutFeedback;
        this.layoutNetBig = layoutNetBig;
        this.layoutNetSpeed = layoutNetSpeed;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutSafe = layoutSafe;
        this.layoutScan = layoutScan;
        this.layoutSign = layoutSign;
        this.layoutWifiSafe = layoutWifiSafe;
        this.loginUser = loginUser;
        this.toolbar = toolbar;
        this.tvTel = tvTel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
