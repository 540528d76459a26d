package com.dalvovo.airmobi.ui.wifi_member;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;

/**
 * Shared state of the device probe: the devices found so far and the listeners of the running scan.
 */
public final class ArpHelper {

    public static final List<ArpBean> devices = new ArrayList<>();
    public static DeviceListener deviceListener;
    public static ScanListener scanListener;

    /** Holds the presenter that reachable devices are posted to (g_2.onSweepDone() reads it as u_2's b). */
    public interface DeviceListener {
    }

    /** Reads the neighbour table once the UDP sweep has filled it. */
    public interface ScanListener {
        void onSweepDone();
    }

    /**
     * This device's address on the Wi-Fi network, as the connection WifiManager reports gives it
     * ("0.0.0.0" when there is none).
     */
    public static String getHostIp() {
        WifiManager wifiManager = (WifiManager) AppContext.Holder.INSTANCE.application.getSystemService(Context.WIFI_SERVICE);
        return Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
    }
}
