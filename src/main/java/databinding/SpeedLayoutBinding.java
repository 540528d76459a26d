/*
 * Holds the speed_layout screen's views in final fields set once by the constructor: the back
 * arrow, a CkLottie view, the start button, speedValue, the network's name, status, download and
 * upload labels, a seek bar, the toolbar and its title. getRoot returns the RelativeLayout root as
 * a View.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalvovo.airmobi.widget.CkLottie;
import com.dalvovo.airmobi.widget.NoPaddingTextView;

/**
 * Binding of speed_layout.
 */
public final class SpeedLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final AppCompatImageView goBack;
    public final CkLottie speedLottie;
    public final AppCompatTextView speedStartBtn;
    /**
     * speedValue is the only NoPaddingTextView, so its argument cannot be confused with the label
     * arguments.
     */
    public final NoPaddingTextView speedValue;
    public final AppCompatTextView speedWifiDownload;
    public final AppCompatTextView speedWifiName;
    public final AppCompatSeekBar speedWifiSeekbar;
    public final AppCompatTextView speedWifiStatus;
    public final AppCompatTextView speedWifiUpload;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * Six parameters are AppCompatTextView (speedStartBtn, speedWifiDownload, speedWifiName,
     * speedWifiStatus, speedWifiUpload, toolbarTitle), so types catch no mix-up among them; keep
     * this exact order, which puts download before name and status before upload.
     */
    public SpeedLayoutBinding(RelativeLayout rootView, AppCompatImageView goBack, CkLottie speedLottie,
                              AppCompatTextView speedStartBtn, NoPaddingTextView speedValue,
                              AppCompatTextView speedWifiDownload, AppCompatTextView speedWifiName,
                              AppCompatSeekBar speedWifiSeekbar, AppCompatTextView speedWifiStatus,
                              AppCompatTextView speedWifiUpload, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.goBack = goBack;
        this.speedLottie = speedLottie;
        this.speedStartBtn = speedStartBtn;
        this.speedValue = speedValue;
        this.speedWifiDownload = speedWifiDownload;
        this.speedWifiName = speedWifiName;
        this.speedWifiSeekbar = speedWifiSeekbar;
        this.speedWifiStatus = speedWifiStatus;
        this.speedWifiUpload = speedWifiUpload;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
