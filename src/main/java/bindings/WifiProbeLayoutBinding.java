/*
 * Holds the probe screen's views, passed in through the constructor and stored unchanged. getRoot
 * returns the RelativeLayout root for setContentView.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvovo.airmobi.widget.CkLottie;

/**
 * Views of wifi_probe_layout.
 */
public final class WifiProbeLayoutBinding implements ViewBinding {

    public final RelativeLayout root;
    public final AppCompatImageView goBack;
    /**
     * k_2 case 23 rewrites this text with the list's item count after each device is added.
     */
    public final AppCompatTextView probeDeviceCount;
    public final CkLottie probeLottie;
    public final RecyclerView probeRecycler;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * Stores each view as given; the parameter order must match the field each argument belongs
     * to.
     */
    public WifiProbeLayoutBinding(RelativeLayout root, AppCompatImageView goBack, AppCompatTextView probeDeviceCount,
                                  CkLottie probeLottie, RecyclerView probeRecycler, Toolbar toolbar,
                                  AppCompatTextView toolbarTitle) {
        this.root = root;
        this.goBack = goBack;
        this.probeDeviceCount = probeDeviceCount;
        this.probeLottie = probeLottie;
        this.probeRecycler = probeRecycler;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
