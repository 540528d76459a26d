/*
 * Keeps the Wi-Fi list shown by HomeFragment in step with the system WifiManager. scanWifi turns
 * scan results into WifiBean entries, one per SSID, each with a signal bucket from 1 to 4 and a
 * password flag. updateConnectState then labels the current network, moves it to the front and
 * passes the list to showWifiList. WifiStateReceiver, registered on the application context,
 * rescans or relabels entries on Wi-Fi broadcasts. connectNetwork records its attempt in
 * connectingConfig, and the receiver uses that to delete the saved configuration when the attempt
 * fails.
 */
package com.dalvovo.airmobi.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.util.DebugLog;
import app.util.AppContext;

import com.dalvovo.airmobi.core.WifiCipherType;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class WifiListManager extends mvp.BasePresenter {
    /**
     * Fetched lazily by scanWifi. The receiver and connectNetwork do nothing while it is null, so
     * scanWifi must run once before either of them can act.
     */
    public WifiManager wifiManager;

    /**
     * Set by registerWifiReceiver; a non-null value stops a second registration.
     */
    public WifiStateReceiver receiver;

    /**
     * A raw list of WifiBean entries. scanWifi rebuilds it, updateConnectState reorders it, and
     * the receiver edits its entries in place.
     */
    public ArrayList wifiList = new ArrayList<>();

    /**
     * Receives showWifiList. When its getActivity() is null, most methods return early.
     */
    public HomeFragment callback;

    /**
     * The attempt started by connectNetwork. It is cleared on CONNECTED, on FAILED, or on an
     * authentication error for a listed network.
     */
    public WifiConfiguration connectingConfig;

    /**
     * Static, so every instance shares it; scanWifi passes its current value back into
     * updateConnectState.
     */
    public static int connectState; // 0未连接  1已连接  2正在连接中

    public WifiListManager(HomeFragment callback) {
        super(2);

        this.callback = callback;
    }


    /**
     * 更新连接状态，并把当前连接的网络移到列表首位
     */
    public final void updateConnectState(String connectedSSID, int newState) {
        // Only level, ssid and capabilities are copied from the matched entry, and state is set
        // from the new state.
        WifiBean connectedBean = new WifiBean();

        // Stored first because the label chosen below reads connectState, not newState.
        connectState = newState;

        // 全部重置为未连接
        for (int i = 0; i < wifiList.size(); i++) {
            // Every entry is reset, so only the entry moved to the front can carry a connected or
            // connecting label.
            WifiBean entity = (WifiBean) wifiList.get(i);
            entity.state = "未连接";
        }
        // 排序
        Collections.sort(wifiList);

        // The search runs on the sorted list, so index refers to the sorted order.
        int index = -1;
        for (int i = 0; i < wifiList.size(); i++) {
            WifiBean item = (WifiBean) wifiList.get(i);
            // WifiInfo gives the SSID in quotes, so the bare bean SSID is wrapped before
            // comparing. For example, ssid Home becomes "Home" with quotes and then matches. Only
            // the first match is taken.
            if (index == -1 && ("\"" + item.ssid + "\"").equals(connectedSSID)) {
                index = i;

                connectedBean.level = item.level;
                connectedBean.ssid = item.ssid;
                connectedBean.capabilities = item.capabilities;
                // 1 gives 已连接. Any other value, including 0, gives 正在连接...
                if (connectState == 1) {
                    connectedBean.state = "已连接";
                } else {
                    connectedBean.state = "正在连接...";
                }
            }
        }

        // With no match, the list keeps its sorted order with every entry 未连接, and it is still
        // shown.
        if (index != -1) {
            wifiList.remove(index);
            wifiList.add(0, connectedBean);
        }
        callback.showWifiList(wifiList);
    }



    /**
     * 查找已保存的WIFI配置，从未连接过则返回 null
     */
    @SuppressLint("MissingPermission")
    public final WifiConfiguration findConfiguredNetwork(String ssid) {
        // With no activity there is no context for WifiManager, so null is returned, the same
        // answer as for a network that was never saved.
        if (callback == null || callback.getActivity() == null) {
            return null;
        }

        Activity activity = callback.getActivity();
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Saved SSIDs are quoted, so the bare ssid is wrapped before comparing. The first match
        // wins, and a null list gives null.
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null && configs.size() > 0) {
            for (WifiConfiguration config : configs) {
                if (config.SSID.equals("\"" + ssid + "\"")) {
                    return config;
                }
            }
        }
        return null;
    }


    /**
     * 获取wifi 状态  是否打开
     */
    public final boolean isWifiEnabled() {
        // Returns false when no activity is attached, the same answer as for Wi-Fi being off.
        if (callback == null || callback.getActivity() == null) {
            return false;
        }

        Activity activity = callback.getActivity();
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    /**
     * 如果未打开 打开wifi连接
     */
    public final void enableWifi() {
        if (callback == null || callback.getActivity() == null) {
            return;
        }

        Activity activity = callback.getActivity();
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().
                getSystemService(Context.WIFI_SERVICE);
        // setWifiEnabled is requested only while Wi-Fi is off, and its result is ignored.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }


    /**
     * Registers WifiStateReceiver on the application context for four Wi-Fi actions. The null
     * check makes repeated calls register only once. Any Throwable is printed and swallowed; if
     * registerReceiver throws, receiver is already assigned, so later calls do not try again.
     */
    public final void registerWifiReceiver() {
        try {
            if (receiver == null) {
                receiver = new WifiStateReceiver();

                IntentFilter filter = new IntentFilter();
                filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
                AppContext.Holder.INSTANCE.application.registerReceiver(receiver, filter);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * 刷新wifi 列表
     */
    public final void scanWifi() {
        // Returns early with no activity attached, leaving wifiList as it was.
        if (callback == null || callback.getActivity() == null) {
            return;
        }

        Activity activity = callback.getActivity();
        // Fetched once and then reused by the receiver and connectNetwork.
        if (wifiManager == null) {
            wifiManager = (WifiManager) activity.getApplicationContext().
                    getSystemService(Context.WIFI_SERVICE);
        }

        List<ScanResult> list = wifiManager.getScanResults();
        // An empty scan leaves the old list in place instead of clearing it.
        if (list == null || list.size() == 0) {
            return;
        }
        ArrayList<ScanResult> uniqueResults = new ArrayList<>();
        for (Iterator<ScanResult> it = list.iterator(); it.hasNext(); ) {
            ScanResult scanResult = it.next();
            // Results with an empty SSID are skipped, and of several results with the same SSID
            // only the first one seen is kept. For example, the results A, B, A become A, B.
            if (!TextUtils.isEmpty(scanResult.SSID)) {
                String ssid = scanResult.SSID;
                Iterator<ScanResult> keptIt = uniqueResults.iterator();

                boolean found = false;
                while (true) {
                    if (!keptIt.hasNext()) {
                        break;
                    }
                    ScanResult keptResult = keptIt.next();
                    if (!TextUtils.isEmpty(keptResult.SSID) && keptResult.SSID.equals(ssid)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    uniqueResults.add(scanResult);
                }
            }
        }
        // Cleared only after a non-empty scan, then refilled from uniqueResults.
        wifiList.clear();

        for (int i = 0; i < uniqueResults.size(); i++) {
            WifiBean wifiBean = new WifiBean();
            wifiBean.ssid = uniqueResults.get(i).SSID;
            wifiBean.state = "未连接";
            wifiBean.capabilities = uniqueResults.get(i).capabilities;
            int level = uniqueResults.get(i).level;
            // The level is RSSI in dBm, a negative number. Its absolute value is bucketed, with 1
            // the strongest: -45 gives 1, -60 gives 2, -80 gives 3, and -95 gives 4.
            level = Math.abs(level);
            if (level < 50) {
                wifiBean.level = 1;
            } else if (level < 75) {
                wifiBean.level = 2;
            } else if (level < 90) {
                wifiBean.level = 3;
            } else {
                wifiBean.level = 4;
            }

            // 是否需要输入密码 : 加密且没有已保存的配置
            wifiBean.needPassword = (!"未连接".equals(wifiBean.state)
                    && !"已连接".equals(wifiBean.state))
                    || (getCipherType(wifiBean.capabilities) != WifiCipherType.WIFI_CIPHER_NO_PASS
                    && findConfiguredNetwork(wifiBean.ssid) == null);

            // In needPassword above, state has just been set to 未连接, so the first test is always
            // false. Empty capabilities give WIFI_CIPHER_INVALID, which also counts as needing a
            // password when no configuration is saved. findConfiguredNetwork runs once for each
            // encrypted entry.
            wifiList.add(wifiBean);
        }
        // When connection info is null, the list has been rebuilt but showWifiList is not called.
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return;
        }
        // The current static connectState is passed back in, so a rescan keeps the last connected
        // or connecting label.
        updateConnectState(connectionInfo.getSSID(), connectState);
    }

    /**
     * Handles the broadcasts registered by registerWifiReceiver. Only WIFI_STATE_ENABLED and
     * SCAN_RESULTS_AVAILABLE_ACTION break out to the scanWifi call at the end; every other branch
     * returns without a rescan.
     */
    public final class WifiStateReceiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (callback == null || callback.getActivity() == null) {
                return;
            }

            // Broadcasts that arrive before scanWifi has fetched the manager are dropped.
            if (wifiManager == null) {
                return;
            }

            switch (action) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    // The default 0 equals WIFI_STATE_DISABLING, so a missing extra is logged as
                    // disabling.
                    int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                    switch (wifiState) {
                        case WifiManager.WIFI_STATE_DISABLING:
                            DebugLog.debug("正在关闭");
                            return;
                        case WifiManager.WIFI_STATE_DISABLED:
                            DebugLog.debug("已经关闭");
                            return;
                        case WifiManager.WIFI_STATE_ENABLING:
                            DebugLog.debug("正在打开");
                            return;
                        case WifiManager.WIFI_STATE_ENABLED:
                            if (wifiManager != null) {
                                // setWifiEnabled runs only if the manager reports Wi-Fi as off.
                                // startScan asks for fresh results, while the scanWifi call below
                                // reads the results cached now.
                                if (!wifiManager.isWifiEnabled()) {
                                    wifiManager.setWifiEnabled(true);
                                }

                                wifiManager.startScan();
                            }
                            DebugLog.debug("已经打开");
                            break;
                        case WifiManager.WIFI_STATE_UNKNOWN:
                            DebugLog.debug("未知状态");
                            return;
                        default:
                            return;
                    }
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION: {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (info == null) {
                        return;
                    }
                    if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                        DebugLog.debug("wifi没连接上");

                        // Every entry is relabelled 未连接 in place and shown, without sorting or
                        // rescanning. The static connectState is left unchanged.
                        if (wifiList != null && wifiList.size() > 0) {
                            for (int i = 0; i < wifiList.size(); i++) {
                                WifiBean entity = (WifiBean) wifiList.get(i);
                                entity.state = "未连接";
                            }
                            callback.showWifiList(wifiList);
                        }
                    } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                        DebugLog.debug("wifi连接上了");
                        // The attempt is over, so a later failure is not taken for it.
                        connectingConfig = null;

                        // Passing 1 also stores 1 in the static connectState, so later scans keep
                        // the connected label.
                        updateConnectState(wifiManager.getConnectionInfo().getSSID(), 1);
                    } else {
                        NetworkInfo.DetailedState state = info.getDetailedState();
                        // CONNECTING sets connectState to 2. AUTHENTICATING and OBTAINING_IPADDR
                        // change nothing.
                        if (state == NetworkInfo.DetailedState.CONNECTING) {   // 正在连接ing
                            updateConnectState(wifiManager.getConnectionInfo().getSSID(), 2);
                        } else if (state == NetworkInfo.DetailedState.AUTHENTICATING) { // 正在验证密码

                        } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        } else if (state == NetworkInfo.DetailedState.FAILED) {
                            // connectingConfig is set only by connectNetwork and cleared when its
                            // attempt ends. Failures of connections it did not start are ignored.
                            if (connectingConfig == null) {
                                return;
                            }

                            // A configuration that already had an id is deleted by that id. When
                            // networkId is -1, the saved entry is found by its quoted SSID,
                            // because connectNetwork keeps the id from addNetwork only in a local
                            // variable.
                            if (connectingConfig.networkId != -1) {
                                wifiManager.disconnect();
                                wifiManager.removeNetwork(connectingConfig.networkId);
                                wifiManager.saveConfiguration();
                            } else {
                                wifiManager.disconnect();
                                List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
                                // Every saved configuration with the same quoted SSID is removed,
                                // and saveConfiguration runs once per removal. The list is null
                                // while Wi-Fi is off, and then nothing is removed.
                                if (configs != null) {
                                    for (WifiConfiguration config : configs) {
                                        if (config.SSID.equals(connectingConfig.SSID)) {
                                            wifiManager.removeNetwork(config.networkId);
                                            wifiManager.saveConfiguration();
                                        }
                                    }
                                }
                            }
                            connectingConfig = null;

                        }

                    }
                }
                return;
                case "connected":
                    DebugLog.debug("网络列表变化了");
                    return;
                case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION: {
                    // The default -1 matches no error code, so a supplicant change without an
                    // error just returns.
                    int errorCode = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1);
                    switch (errorCode) {
                        case WifiManager.ERROR_AUTHENTICATING:
                            // On an authentication error, the list is searched for an entry whose
                            // quoted SSID equals connectingConfig.SSID. When one is found, the
                            // attempt's saved configuration is deleted as in the FAILED case and
                            // connectingConfig is cleared. If the network is not in the list,
                            // connectingConfig stays set.
                            if (wifiList != null && wifiList.size() > 0) {
                                for (int i = 0; i < wifiList.size(); i++) {
                                    WifiBean item = (WifiBean) wifiList.get(i);
                                    if (item == null || connectingConfig == null) {
                                        continue;
                                    }
                                    String connectedSSID = "\"" + item.ssid + "\"";
                                    if (connectingConfig.SSID.equals(connectedSSID)) {
                                        if (wifiManager == null) {
                                            break;
                                        }
                                        if (connectingConfig == null) {
                                            break;
                                        }
                                        int networkId = connectingConfig.networkId;
                                        wifiManager.disconnect();
                                        if (networkId != -1) {
                                            wifiManager.removeNetwork(connectingConfig.networkId);
                                            wifiManager.saveConfiguration();
                                        } else {
                                            List<WifiConfiguration> configs
                                                    = wifiManager.getConfiguredNetworks();
                                            if (configs != null) {
                                                for (WifiConfiguration config : configs) {
                                                    if (config.SSID.equals(connectingConfig.SSID)) {
                                                        wifiManager.removeNetwork(config.networkId);
                                                        wifiManager.saveConfiguration();
                                                    }
                                                }
                                            }
                                        }
                                        connectingConfig = null;

                                        break;
                                    }
                                }
                            }

                            break;
                    }
                    return;
                }
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    DebugLog.debug("网络列表变化了");
                    break;
                default:
                    return;
            }
            // Reached only from WIFI_STATE_ENABLED and SCAN_RESULTS_AVAILABLE_ACTION.
            scanWifi();
        }
    }


    /**
     * Records config in connectingConfig before anything else, even when it then returns false, so
     * the receiver can delete the configuration if the attempt fails. The current network is
     * disabled, then the target is enabled with disableOthers set to true. A config that has an id
     * is enabled and then updated; one with -1 is added, saved, and enabled by the id that
     * addNetwork returns. Returns false when wifiManager is null or addNetwork fails, and
     * otherwise returns enableNetwork's result.
     */
    public final boolean connectNetwork(WifiConfiguration config) {
        connectingConfig = config;

        if (wifiManager == null) {
            return false;
        }

        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            wifiManager.disableNetwork(info.getNetworkId());
        }

        if (config.networkId != -1) {
            boolean b = wifiManager.enableNetwork(config.networkId, true);
            wifiManager.updateNetwork(config);
            return b;
        } else {
            int netId = wifiManager.addNetwork(config);
            if (netId != -1) {
                wifiManager.saveConfiguration();
            } else {
                return false;
            }
            return wifiManager.enableNetwork(netId, true);
        }
    }


    /**
     * Maps a capabilities string to a cipher type by substring, checked in order: empty gives
     * INVALID, WEP gives WEP, WPA or WPS gives WPA, and anything else gives NO_PASS. For example,
     * "[WEP][WPA]" gives WEP, "[WPA2-PSK-CCMP][ESS]" gives WPA, and "[ESS]" gives NO_PASS. A null
     * argument throws.
     */
    public final WifiCipherType getCipherType(String mCapabilities) {
        WifiCipherType type;
        if (mCapabilities.isEmpty())
            type = WifiCipherType.WIFI_CIPHER_INVALID;
        else if (mCapabilities.contains("WEP"))
            type = WifiCipherType.WIFI_CIPHER_WEP;
        else if (mCapabilities.contains("WPA")
                || mCapabilities.contains("WPA2")
                || mCapabilities.contains("WPS"))
            type = WifiCipherType.WIFI_CIPHER_WPA;
        else
            type = WifiCipherType.WIFI_CIPHER_NO_PASS;

        return type;
    }


    /**
     * Builds an unsaved configuration. The SSID, WEP key and pre-shared key are wrapped in double
     * quotes, which WifiConfiguration reads as ASCII text. NO_PASS gets key management NONE and
     * ignores the password. WEP puts the key in slot 0 with open auth. WPA uses WPA_PSK with TKIP
     * and CCMP. Both encrypted types mark the SSID hidden, and any other type sets only the SSID.
     */
    public static WifiConfiguration createConfig(
            String SSID, String password, WifiCipherType Type) {
        // 初始化WifiConfiguration
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        config.SSID = "\"" + SSID + "\"";
        // 分为三种情况:1没有密码;2用wep加密;3用wpa加密
        if (Type == WifiCipherType.WIFI_CIPHER_NO_PASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (Type == WifiCipherType.WIFI_CIPHER_WEP) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            // Index 0 selects the key stored in wepKeys[0] above.
            config.wepTxKeyIndex = 0;
        }
        if (Type == WifiCipherType.WIFI_CIPHER_WPA) {
            config.preSharedKey = "\"" + password + "\"";

            config.hiddenSSID = true;
            config.status = WifiConfiguration.Status.ENABLED;
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
        }
        return config;
    }

}
