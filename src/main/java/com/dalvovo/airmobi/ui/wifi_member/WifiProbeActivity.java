/*
 * Shows the probe screen for the current Wi-Fi network: a looping animation, the network's SSID as
 * the title and a list of devices. createBinding inflates the layout and checks every required
 * view. initView creates the list adapter and starts the animation, and initData then fills the
 * list, so initView has to run before initData. initData reads the saved WifiBean and closes the
 * screen when none is stored. Otherwise it passes the presenter to TaskRunner and adds the router
 * and this device as the first two rows. onDestroy cancels the animation.
 */
package com.dalvovo.airmobi.ui.wifi_member;

import android.animation.ValueAnimator;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.h_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import com.dalvovo.airmobi.widget.CkLottie;

import adapters.ProbeAdapter;
import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import mvp.BasePresenter;
import app.util.WifiDataStore;
import tasks.TaskRunner;
import views.ViewFinder;

import bindings.WifiProbeLayoutBinding;

/**
 * wifi探测者界面
 */
public class WifiProbeActivity extends BaseActivity implements WifiProbePresenter.WifiProbeView {


    public static final int DEFAULT_CODE = 0;
    /**
     * Created in initView; initData inserts the router at position 0 and this device at position
     * 1.
     */
    public ProbeAdapter probeAdapter;

    @Override
    public final ViewBinding createBinding() {

        View view = getLayoutInflater().inflate(R.layout.wifi_probe_layout, null, false);
        // missingId always holds the ID of the view being looked up, and each successful lookup
        // moves it to the next one, so when the chain stops it names the first missing view. For
        // example, if go_back exists but probe_device_count does not, the exception names
        // probe_device_count.
        int missingId = R.id.go_back;
        AppCompatImageView goBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.go_back);
        if (goBack != null) {
            missingId = R.id.probe_device_count;
            AppCompatTextView probeDeviceCount = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.probe_device_count);
            if (probeDeviceCount != null) {
                missingId = R.id.probe_lottie;
                CkLottie probeLottie = (CkLottie) ViewFinder.findChildViewById(view, R.id.probe_lottie);
                if (probeLottie != null) {
                    missingId = R.id.probe_lottie_layout;
                    // The animation frame and the start button are only checked for presence;
                    // neither is kept in the binding.
                    if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.probe_lottie_layout) != null) {
                        missingId = R.id.probe_recycler;
                        RecyclerView probeRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.probe_recycler);
                        if (probeRecycler != null) {
                            missingId = R.id.probe_start_btn;
                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.probe_start_btn) != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.toolbar_title;
                                    AppCompatTextView toolbarTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.toolbar_title);
                                    if (toolbarTitle != null) {
                                        return new WifiProbeLayoutBinding((RelativeLayout) view, goBack, probeDeviceCount,
                                                probeLottie, probeRecycler, toolbar, toolbarTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final ImmersionBar initImmersionBar() {

        // Registers the toolbar as the title bar so the immersion bar can place it below the
        // status bar.
        return super.initImmersionBar().titleBar(((WifiProbeLayoutBinding) binding).toolbar);
    }

    @Override
    public final BasePresenter createPresenter() {

        // The activity hands itself to the presenter as its WifiProbeView.
        return new WifiProbePresenter(this);
    }

    @Override
    public final void initView() {
        // The adapter must exist before initData adds rows. The animation below runs 3000 ms per
        // cycle and repeats without end, so it has to be cancelled in onDestroy.
        probeAdapter = new ProbeAdapter(1);
        ((WifiProbeLayoutBinding) binding).probeRecycler.setLayoutManager(new LinearLayoutManager(this));
        ((WifiProbeLayoutBinding) binding).probeRecycler.setAdapter(probeAdapter);

        ((WifiProbeLayoutBinding) binding).probeLottie.setAnimationName("wifi_fangcewang");
        ((WifiProbeLayoutBinding) binding).probeLottie.setDuration(3000);
        ((WifiProbeLayoutBinding) binding).probeLottie.setRepeatTime(ValueAnimator.INFINITE);
        ((WifiProbeLayoutBinding) binding).probeLottie.startAnimator();

        ((WifiProbeLayoutBinding) binding).goBack.setOnClickListener(v -> {
            // Back simply closes the screen; no result is returned.
            finish();
        });

    }


    @Override
    public final void initData() {

        // When no WifiBean is stored, the screen closes instead of showing an empty title and
        // list.
        WifiBean data = (WifiBean) WifiDataStore.readBean(this);
        if (data == null) {
            finish();
            // Returning stops the rest of the setup from running on a screen that is already
            // finishing.
            return;
        }

        ((WifiProbeLayoutBinding) binding).toolbarTitle.setText(data.ssid);

        TaskRunner.execute(new h_2(presenter, 17));

        // the connected router, identified by its BSSID
        ArpBean routerNode = new ArpBean();
        // "wifi" is the value of Context.WIFI_SERVICE.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        // With Wi-Fi off, routerNode keeps a null mac and the default label but is still added at
        // position 0.
        if (wifiManager.isWifiEnabled()) {
            // The BSSID is the MAC address of the connected access point, so it becomes the
            // router's mac; the router's ip stays null.
            String bssid = wifiManager.getConnectionInfo().getBSSID();
            routerNode.device = "路由器";
            routerNode.mac = bssid;
            Log.d("AAA", "---netMac:" + bssid);
        }
        // The router entry is added at position 0 and the local device at 1.
        probeAdapter.addData(0, routerNode);

        // This device gets its IP from ArpHelper.getHostIp and keeps a null mac.
        ArpBean localNode = new ArpBean();
        localNode.device="本机设备";
        localNode.ip = ArpHelper.getHostIp();
        probeAdapter.addData(1, localNode);

    }

    /**
     * The looping animation runs until cancelled, so it is cancelled before the screen goes.
     */
    @Override
    public final void onDestroy() {
        ((WifiProbeLayoutBinding) binding).probeLottie.cancelAnimator();
        // The animator is cancelled first, while the binding is still in use, and only then is the
        // base teardown run.
        super.onDestroy();
    }

}
