/*
 * Shared setup for the probe-screen tests. It saves a network, fakes the Wi-Fi manager's
 * connection info and enabled state, starts WifiProbeActivity, and runs the main looper once.
 * Callers then read list rows through row and binding.
 */
package com.dalvovo.airmobi.ui.wifi_member;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import bindings.WifiProbeLayoutBinding;
import repository.WifiBeanRepository;

/** Starts the probe screen with a stored network and the given Wi-Fi state and address. */
abstract class ProbeTestBase {

    /**
     * Replaced by every start call; it holds the controller of the latest probe screen.
     */
    static org.robolectric.android.controller.ActivityController<WifiProbeActivity> controller;

    static WifiProbeActivity start(String ssid, boolean wifiOn, String bssid, String address) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null ssid saves no network.
        if (ssid != null) {
            WifiBean bean = new WifiBean();
            bean.ssid = ssid;
            WifiBeanRepository.save(app, bean);
        }
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        // The sweep targets this address's /24.
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(wifi).setConnectionInfo(info);
        // Set before the activity is built, so its create and resume see this state.
        wifi.setWifiEnabled(wifiOn);
        controller = Robolectric.buildActivity(WifiProbeActivity.class).setup();
        WifiProbeActivity activity = controller.get();
        // Runs tasks posted during setup before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static WifiProbeLayoutBinding binding(WifiProbeActivity activity) {
        return (WifiProbeLayoutBinding) activity.binding;
    }

    /** device, ip and mac shown in row i of the list. */
    static String row(WifiProbeActivity activity, int i) {
        android.view.View row = binding(activity).probeRecycler.getChildAt(i);
        // Joined with "|" in device, ip, mac order, so one string compare such as "name|ip|mac"
        // checks all three fields.
        return ((TextView) row.findViewById(R.id.probe_item_device)).getText() + "|"
                + ((TextView) row.findViewById(R.id.probe_item_ip)).getText() + "|"
                + ((TextView) row.findViewById(R.id.probe_item_mac)).getText();
    }
}
