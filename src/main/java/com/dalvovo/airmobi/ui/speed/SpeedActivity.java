/*
 * Runs a Wi-Fi speed test screen for the network saved in WifiDataStore. createBinding inflates
 * and checks the layout, and initView starts the looping animation and wires the buttons. initData
 * then shows the SSID, calls SpeedPresenter.test() and puts 0 Mbps placeholders in the download
 * and upload lines. setDownloadText and setUploadText take later values. The download value fills
 * both its labeled line and the large speed number, while the upload value fills only its own
 * line. The screen closes at once when no WifiBean is stored.
 */
package com.dalvovo.airmobi.ui.speed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.util.WifiDataStore;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.widget.CkLottie;
import com.dalvovo.airmobi.widget.NoPaddingTextView;

import databinding.SpeedLayoutBinding;

import mvp.BasePresenter;

import views.ViewFinder;

public class SpeedActivity extends BaseActivity implements SpeedPresenter.SpeedView {
    public static final int DEFAULT_STATE = 0;
    public ValueAnimator speedAnimator;

    /**
     * initData casts both binding and presenter, so both must already exist when it runs.
     */
    @Override
    public final void initData() {
        // A missing bean closes the activity before test() is called, so no test starts without a
        // network.
        WifiBean wifiBean = (WifiBean) WifiDataStore.readBean(this);
        if (wifiBean == null) {
            finish();
            return;
        }

        ((SpeedLayoutBinding) binding).toolbarTitle.setText(wifiBean.ssid);
        ((SpeedLayoutBinding) binding).speedWifiName.setText(wifiBean.ssid);
        ((SpeedPresenter) presenter).test();
        ((SpeedLayoutBinding) binding).speedWifiDownload.setText(getString(R.string.download, "0 Mbps"));
        ((SpeedLayoutBinding) binding).speedWifiUpload.setText(getString(R.string.upload, "0 Mbps"));
    }

    @Override
    public final ImmersionBar initImmersionBar() {
        // The toolbar is given to ImmersionBar as the title bar so it is laid out below the status
        // bar.
        return super.initImmersionBar().titleBar(((SpeedLayoutBinding) binding).toolbar);
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is inflated without a parent and cast to RelativeLayout when the binding is
        // built, so the layout root must be that type.
        View view = getLayoutInflater().inflate(R.layout.speed_layout, null, false);
        // id tracks the view being checked, so the exception names the first one missing. For
        // example, if speed_value is absent, the checks stop there and the message names
        // speed_value.
        int id = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack != null) {
            id = R.id.speed_lottie;
            CkLottie speedLottie = (CkLottie) ViewFinder.findChildViewById(view, R.id.speed_lottie);
            if (speedLottie != null) {
                id = R.id.speed_lottie_layout;
                // speed_lottie_layout only has to exist; it is not passed into the binding.
                if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.speed_lottie_layout) != null) {
                    id = R.id.speed_start_btn;
                    AppCompatTextView speedStartBtn = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.speed_start_btn);
                    if (speedStartBtn != null) {
                        id = R.id.speed_value;
                        NoPaddingTextView speedValue = (NoPaddingTextView) ViewFinder.findChildViewById(view, R.id.speed_value);
                        if (speedValue != null) {
                            id = R.id.speed_wifi_download;
                            AppCompatTextView speedWifiDownload = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                    R.id.speed_wifi_download);
                            if (speedWifiDownload != null) {
                                id = R.id.speed_wifi_name;
                                AppCompatTextView speedWifiName = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                        R.id.speed_wifi_name);
                                if (speedWifiName != null) {
                                    id = R.id.speed_wifi_quality;
                                    // speed_wifi_quality is likewise only checked for presence and
                                    // is then dropped.
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.speed_wifi_quality) != null) {
                                        id = R.id.speed_wifi_seekbar;
                                        AppCompatSeekBar speedWifiSeekbar = (AppCompatSeekBar) ViewFinder.findChildViewById(view,
                                                R.id.speed_wifi_seekbar);
                                        if (speedWifiSeekbar != null) {
                                            id = R.id.speed_wifi_status;
                                            AppCompatTextView speedWifiStatus = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                    R.id.speed_wifi_status);
                                            if (speedWifiStatus != null) {
                                                id = R.id.speed_wifi_upload;
                                                AppCompatTextView speedWifiUpload = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                        R.id.speed_wifi_upload);
                                                if (speedWifiUpload != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.toolbar_title;
                                                        AppCompatTextView toolbarTitle = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                R.id.toolbar_title);
                                                        if (toolbarTitle != null) {
                                                            // The eleven views that were found go in the same
                                                            // order they were checked, without the two that are
                                                            // presence-only.
                                                            return new SpeedLayoutBinding((RelativeLayout) view, goBack,
                                                                    speedLottie, speedStartBtn, speedValue, speedWifiDownload,
                                                                    speedWifiName, speedWifiSeekbar, speedWifiStatus,
                                                                    speedWifiUpload, toolbar, toolbarTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter keeps this activity as its SpeedView.
        return new SpeedPresenter(this);
    }

    /**
     * The animation runs 3000 ms per cycle and repeats indefinitely. The seek bar's touch listener
     * returns true for every event, consuming touches so the bar only displays a value and cannot
     * be dragged. Both the back arrow and the start button close the screen.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        ((SpeedLayoutBinding) binding).speedLottie.setAnimationName("test_speed");
        ((SpeedLayoutBinding) binding).speedLottie.setDuration(3000);
        ((SpeedLayoutBinding) binding).speedLottie.setRepeatTime(ValueAnimator.INFINITE);
        ((SpeedLayoutBinding) binding).speedLottie.startAnimator();

        ((SpeedLayoutBinding) binding).goBack.setOnClickListener(c -> finish());

        ((SpeedLayoutBinding) binding).speedWifiSeekbar.setOnTouchListener((view, event) -> true);

        ((SpeedLayoutBinding) binding).speedStartBtn.setOnClickListener(c -> finish());
    }

    /**
     * The speed string goes into the download line and also shows alone in the large number view,
     * so "0 Mbps" appears both as the labeled line and as the bare value.
     */
    public final void setDownloadText(String speed) {
        ((SpeedLayoutBinding) binding).speedWifiDownload.setText(this.getString(R.string.download, speed));
        ((SpeedLayoutBinding) binding).speedValue.setText(speed);
    }

    /**
     * Only the upload line changes, so the large number view keeps showing the download speed.
     */
    public final void setUploadText(String speed) {
        ((SpeedLayoutBinding) binding).speedWifiUpload.setText(this.getString(R.string.upload, speed));
    }
}
