/*
 * Drives HomeFragment inside a bare FragmentActivity under Robolectric, with shadowed Wi-Fi,
 * location and permission services. Tests set saved networks, scan results and connection info
 * first, then start the fragment, then send broadcasts or clicks, so the shadows are in place when
 * the fragment first reads them. After each step the main looper is idled so the fragment's posted
 * work runs. Assertions then read its adapter rows, bound views, latest dialog or started intents.
 * Permission answers are replayed as the system's request-permissions result, so the fragment's
 * own result handling decides what happens.
 */
package com.dalvovo.airmobi.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.dalvovo.airmobi.R;
import com.dalvovo.airmobi.ui.main.data.WifiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.List;

import app.ui.dialog.LocationDescriptionDialog;
import app.ui.dialog.OpenGpsDialog;
import app.ui.dialog.PassInputDialog;
import app.util.WifiDataStore;
import databinding.FragmentHomeBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Shared Robolectric application and its WifiManager. Every helper and test reads and writes
     * Wi-Fi state through this one shadowed instance.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final WifiManager wifi = (WifiManager) app.getSystemService(WifiManager.class);
    /**
     * Both are replaced on each start() call. The shortcuts test starts twice, so its later
     * binding lookups reach the second fragment.
     */
    FragmentActivity activity;
    HomeFragment home;

    void start(boolean gps, boolean granted) {
        // connectState is static, so it outlives the test object. It is reset before a fragment is
        // built so a value left by an earlier start does not carry into this one.
        WifiListManager.connectState = 0;
        // GPS and permission state are set before the activity exists, so the fragment's first
        // checks see them. gps=false leads to the open-GPS dialog and granted=false to the
        // denied-scan hint.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled("gps", gps);
        if (granted) shadowOf(app).grantPermissions(HomeFragment.LOCATION_PERMISSIONS);
        else shadowOf(app).denyPermissions(HomeFragment.LOCATION_PERMISSIONS);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        home = new HomeFragment();
        // Brings the fragment up to RESUMED inside the container. idle() then runs the work it
        // posted while starting.
        activity.getSupportFragmentManager().show(home, container, Lifecycle.State.RESUMED);
        idle();
    }

    static void idle() {
        // Runs every task queued on the paused main looper. Clicks and broadcasts whose effects
        // are posted need this before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * level is the signal in dBm, so -45 is stronger than -95 and falls in a better bucket (see
     * signalBucketsAndCipherOrder).
     */
    static ScanResult scan(String ssid, String caps, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.capabilities = caps;
        r.level = level;
        return r;
    }

    void scans(ScanResult... results) {
        // Replaces the whole scan list the shadow reports.
        shadowOf(wifi).setScanResults(List.of(results));
    }

    void connectedTo(String ssid) {
        // Sets the SSID the shadow reports as connected. Tests pair it with a CONNECTED broadcast
        // before checking the connected row.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid(ssid.getBytes()).build());
    }

    void broadcast(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        // Builds a Wi-Fi NetworkInfo with the given states and sends the system's network-state
        // broadcast. The idle makes sure the fragment's receiver has run before the caller
        // continues.
        NetworkInfo info = ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        idle();
    }

    FragmentHomeBinding binding() {
        // binding and wifiAdapter are read straight from the fragment, so a test sees exactly what
        // the fragment shows.
        return (FragmentHomeBinding) home.binding;
    }

    List<WifiBean> rows() {
        return home.wifiAdapter.getData();
    }

    static Dialog dialog() {
        // Returns the latest dialog shown anywhere in the process. After a click that opens
        // nothing new, this is still the previous dialog.
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    String nextScreen() {
        // Pops the next started intent and returns its class name relative to the package, for
        // example .ui.speed.SpeedActivity. It throws a NullPointerException if no intent is
        // queued.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    /** Answers the pending permission request the way the system does. */
    void answer(int result) {
        // The request arrives as a started-for-result intent. The reply fills the names and
        // results extras with the same result in both slots, so the answer reaches the fragment
        // through its normal callback.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", HomeFragment.LOCATION_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }

    static int saveNetwork(WifiManager wifi, String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration SSIDs carry surrounding quotes, so Home is stored as "Home". The
        // shadow returns the new network id, handed out from 0 in the order networks are added.
        config.SSID = "\"" + ssid + "\"";
        return wifi.addNetwork(config);
    }

    @Test
    public void gpsOffAsksForSettingsThenScansOnResult() {
        scans(scan("Cafe", "[ESS]", -40));
        // GPS is off and permission is granted. The fragment shows the open-GPS dialog and lists
        // nothing yet, even though a scan result is waiting.
        start(false, true);
        Dialog gps = dialog();
        assertTrue(gps instanceof OpenGpsDialog && gps.isShowing());
        assertEquals(0, rows().size());

        // OK dismisses the dialog and opens location settings for a result with the fragment's
        // request code. Delivering an OK result with no data then triggers the scan that fills the
        // list.
        gps.findViewById(R.id.btn_dialog_custom_ok).performClick();
        assertFalse(gps.isShowing());
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.intent.getAction());
        assertEquals(1001, next.requestCode);
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals("Cafe", rows().get(0).ssid);
    }

    @Test
    public void scanTurnsWifiOnListsAndStoresTheConnectedNetwork() {
        // Wi-Fi starts off and Home is saved. The scan list holds an empty SSID, a duplicate
        // Office (WPA2 at -60 and open at -20) and the connected Home.
        wifi.setWifiEnabled(false);
        saveNetwork(wifi, "Home");
        scans(scan("Cafe", "[ESS]", -95), scan("", "[ESS]", -30), scan("Office", "[WPA2-PSK-CCMP]", -60),
                scan("Home", "[WPA2-PSK-CCMP]", -45), scan("Office", "[ESS]", -20));
        connectedTo("Home");
        start(true, true);
        // Starting the fragment turned Wi-Fi back on.
        assertTrue(wifi.isWifiEnabled());
        broadcast(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);

        // Three rows remain. The empty SSID is dropped, and only the -60 WPA2 Office survives
        // rather than the stronger open one, giving level 2 and a password. The connected Home
        // comes first, and Cafe at -95 is last with level 4 and no password.
        assertEquals(3, rows().size());
        WifiBean first = rows().get(0);
        assertEquals("Home", first.ssid);
        assertEquals("已连接", first.state);
        assertEquals("Office", rows().get(1).ssid);
        assertEquals(2, rows().get(1).level);
        assertTrue(rows().get(1).needPassword);
        assertEquals(4, rows().get(2).level);
        assertFalse(rows().get(2).needPassword);
        // All three rows are laid out as RecyclerView children, and the header text names the
        // connected network.
        assertEquals(3, binding().recycler.getChildCount());
        assertEquals("Home", binding().tvHomeWifi.getText().toString());

        // The connected network is persisted as a bean with its level bucket (1 for -45) and its
        // capabilities, plus a nonzero long under its SSID key.
        WifiBean stored = (WifiBean) WifiDataStore.readBean(activity);
        assertEquals("Home", stored.ssid);
        assertEquals(1, stored.level);
        assertEquals("[WPA2-PSK-CCMP]", stored.capabilities);
        assertNotEquals(0L, WifiDataStore.getValue(activity, "Home", 0L));
    }

    @Test
    public void deniedHintRequestsLocationAndFollowsTheAnswer() {
        scans(scan("Cafe", "[ESS]", -40));
        start(true, false);
        // With permission denied, the scan hint is shown instead of a list.
        assertEquals(View.VISIBLE, binding().tvDeniedScan.getVisibility());

        Dialog hint = hint();
        // Denying from the hint closes its dialog and keeps the hint. It also shows the
        // denied_guide toast and still lists nothing.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, binding().tvDeniedScan.getVisibility());
        assertFalse(hint.isShowing());
        assertEquals(app.getString(R.string.denied_guide), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().size());

        hint = hint();
        // Granting on the app shadow as well makes later permission checks agree with the granted
        // answer. The hint then hides and the scan fills the list.
        shadowOf(app).grantPermissions(HomeFragment.LOCATION_PERMISSIONS);
        answer(PackageManager.PERMISSION_GRANTED);
        assertFalse(hint.isShowing());
        assertEquals(View.GONE, binding().tvDeniedScan.getVisibility());
        assertEquals("Cafe", rows().get(0).ssid);
    }

    Dialog hint() {
        // Clicks the denied-scan hint and checks that the location explanation dialog is open. The
        // permission request is pending by then, and the caller answers it.
        binding().tvDeniedScan.performClick();
        Dialog hint = dialog();
        assertTrue(hint instanceof LocationDescriptionDialog && hint.isShowing());
        return hint;
    }

    @Test
    public void itemClicksAskPasswordConnectOrShowOptions() {
        // The saved network clicked below has id 0, a valid id.
        int savedId = saveNetwork(wifi, "Saved");
        // Saved and Other take ids 0 and 1, so the next added network lands at index 2 of the
        // configured list.
        saveNetwork(wifi, "Other");
        // Rows come out as Home (connected), Locked, Open and Saved. Saved is the last row even
        // though it is WPA2.
        scans(scan("Home", "[ESS]", -45), scan("Locked", "[WPA2-PSK-CCMP]", -60), scan("Open", "[ESS]", -70),
                scan("Saved", "[WPA2-PSK-CCMP]", -80));
        connectedTo("Home");
        start(true, true);
        broadcast(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);

        // Tapping a locked row opens the password dialog titled with its SSID. Seven characters
        // keep confirm disabled; eight plus a trailing space enable it.
        binding().recycler.getChildAt(1).performClick();
        Dialog pass = dialog();
        assertEquals("Locked", text(pass, R.id.tv_info_title));
        TextView input = pass.findViewById(R.id.edt_input_message);
        View confirm = pass.findViewById(R.id.pass_input_confirm);
        input.setText("1234567");
        assertFalse(confirm.isEnabled());
        input.setText("12345678 ");
        assertTrue(confirm.isEnabled());
        // Confirm closes the dialog and adds a config whose quoted key is the trimmed input.
        confirm.performClick();
        assertFalse(pass.isShowing());
        WifiConfiguration added = wifi.getConfiguredNetworks().get(2);
        assertEquals("\"Locked\"", added.SSID);
        assertEquals("\"12345678\"", added.preSharedKey);

        binding().recycler.getChildAt(1).performClick();
        // Cancel only closes the dialog.
        dialog().findViewById(R.id.pass_input_cancel).performClick();
        assertFalse(dialog().isShowing());

        // An open network connects on tap with no dialog, adding its quoted SSID as the fourth
        // config.
        binding().recycler.getChildAt(2).performClick();
        assertEquals("\"Open\"", wifi.getConfiguredNetworks().get(3).SSID);

        View saved = binding().recycler.getChildAt(3);
        // A saved network hides its lock icon. Tapping it enables the existing id instead of
        // adding one, so the count stays at four.
        assertEquals(View.GONE, saved.findViewById(R.id.tv_wifi_lock).getVisibility());
        saved.performClick();
        assertEquals(savedId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertEquals(4, wifi.getConfiguredNetworks().size());

        // The connected row opens a dialog titled with its SSID.
        binding().recycler.getChildAt(0).performClick();
        assertEquals("Home", text(dialog(), R.id.tv_info_title));
    }

    @Test
    public void confirmWithNoSavedNetworksAddsAndEnablesTheFirstId() {
        // With nothing saved, confirming the WPA2 password adds one config. That config gets id 0,
        // and that same id is enabled.
        scans(scan("Locked", "[WPA2-PSK-CCMP]", -60), scan("Wep", "[WEP]", -70));
        start(true, true);
        binding().recycler.getChildAt(0).performClick();
        Dialog pass = dialog();
        ((TextView) pass.findViewById(R.id.edt_input_message)).setText("12345678");
        pass.findViewById(R.id.pass_input_confirm).performClick();
        assertFalse(pass.isShowing());
        List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
        assertEquals(1, saved.size());
        assertEquals(0, saved.get(0).networkId);
        assertEquals(0, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        // A 40-bit WEP key has 5 characters and goes into the first WEP key slot.
        binding().recycler.getChildAt(1).performClick();
        pass = dialog();
        TextView input = pass.findViewById(R.id.edt_input_message);
        input.setText("abcd");
        // Four characters leave confirm disabled.
        assertFalse(pass.findViewById(R.id.pass_input_confirm).isEnabled());
        input.setText("abcde");
        assertTrue(pass.findViewById(R.id.pass_input_confirm).isEnabled());
        pass.findViewById(R.id.pass_input_confirm).performClick();
        assertFalse(pass.isShowing());
        // The WEP network becomes the second config, with a quoted SSID and key and no pre-shared
        // key set.
        WifiConfiguration wep = wifi.getConfiguredNetworks().get(1);
        assertEquals("\"Wep\"", wep.SSID);
        assertEquals("\"abcde\"", wep.wepKeys[0]);
        assertNull(wep.preSharedKey);
    }

    Dialog option(int id) {
        // Opens the more menu of row 0, which callers keep as the connected Home, and checks that
        // it shows the safety option. It then clicks the given option, requires the menu to close
        // and returns the latest dialog. That is still the menu when the option starts a screen
        // instead.
        binding().recycler.getChildAt(0).findViewById(R.id.layout_more).performClick();
        Dialog connected = dialog();
        assertEquals("Home", text(connected, R.id.tv_info_title));
        assertEquals(View.VISIBLE, connected.findViewById(R.id.layout_safe).getVisibility());
        connected.findViewById(id).performClick();
        assertFalse(connected.isShowing());
        return dialog();
    }

    @Test
    public void moreOpensOptionsThatReachTheirScreensAndDialogs() {
        scans(scan("Home", "[WPA2-PSK-CCMP]", -60), scan("Cafe", "[ESS]", -70));
        connectedTo("Home");
        start(true, true);
        broadcast(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);

        // The menu of a row that is not connected shows the not-connected label and hides the
        // safety option.
        binding().recycler.getChildAt(1).findViewById(R.id.layout_more).performClick();
        assertEquals("未连接", text(dialog(), R.id.tv_connect_state));
        assertEquals(View.GONE, dialog().findViewById(R.id.layout_safe).getVisibility());

        // The safety and speed options start their activities.
        option(R.id.layout_safe);
        assertEquals(".ui.safe.SafeActivity", nextScreen());
        option(R.id.layout_net_speed);
        assertEquals(".ui.speed.SpeedActivity", nextScreen());
        // Each pass closes the info and report dialogs with the same button. On the report dialog,
        // confirm toasts the success text and cancel toasts nothing; the reset makes null mean no
        // toast.
        for (int button : new int[]{R.id.pass_input_cancel, R.id.pass_input_confirm}) {
            Dialog info = option(R.id.layout_wifi_info);
            assertEquals("Home", text(info, R.id.tv_info_title));
            // For Home at -60 dBm, the info dialog reads 86% and shows the raw capabilities.
            assertEquals("86%", text(info, R.id.tv_strength));
            assertEquals("[WPA2-PSK-CCMP]", text(info, R.id.tv_safe));
            info.findViewById(button).performClick();
            assertFalse(info.isShowing());
            Dialog submit = option(R.id.layout_wifi_report);
            assertEquals("Home", text(submit, R.id.tv_info_title));
            ShadowToast.reset();
            submit.findViewById(button).performClick();
            assertFalse(submit.isShowing());
            assertEquals(button == R.id.pass_input_cancel ? null : "提交成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void broadcastsUpdateTheListAndFailuresDropTheSavedConfig() {
        // Other is saved first, so failure cleanup can be seen to remove only the attempted
        // network.
        saveNetwork(wifi, "Other");
        scans(scan("Home", "[WPA2-PSK-CCMP]", -60), scan("Cafe", "[ESS]", -45));
        connectedTo("Home");
        start(true, true);
        // The row and header follow each broadcast: connecting, then connected, then not
        // connected. Home stays on top after disconnecting.
        broadcast(NetworkInfo.DetailedState.CONNECTING, NetworkInfo.State.CONNECTING);
        assertEquals("正在连接...", rows().get(0).state);
        assertEquals("正在连接...", binding().tvHomeWifi.getText().toString());
        broadcast(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        assertEquals("已连接", rows().get(0).state);
        broadcast(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertEquals("未连接", rows().get(0).state);
        assertEquals("Home", rows().get(0).ssid);

        // presenter is a WifiListManager. connectNetwork adds its config, so the saved count rises
        // to two before each failure.
        WifiListManager manager = (WifiListManager) home.presenter;
        manager.connectNetwork(WifiListManager.createConfig("Cafe", "", com.dalvovo.airmobi.core.WifiCipherType.WIFI_CIPHER_NO_PASS));
        assertEquals(2, wifi.getConfiguredNetworks().size());
        // A FAILED network broadcast removes the attempted config again.
        broadcast(NetworkInfo.DetailedState.FAILED, NetworkInfo.State.UNKNOWN);
        assertEquals(1, wifi.getConfiguredNetworks().size());

        manager.connectNetwork(WifiListManager.createConfig("Home", "12345678", com.dalvovo.airmobi.core.WifiCipherType.WIFI_CIPHER_WPA));
        assertEquals(2, wifi.getConfiguredNetworks().size());
        // An authentication error in a supplicant-state broadcast removes the attempt the same
        // way, leaving only Other.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        idle();
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertEquals("\"Other\"", wifi.getConfiguredNetworks().get(0).SSID);

        // Once an attempt has connected, a later failure of another connection removes nothing.
        manager.connectNetwork(WifiListManager.createConfig("Cafe", "", com.dalvovo.airmobi.core.WifiCipherType.WIFI_CIPHER_NO_PASS));
        broadcast(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        broadcast(NetworkInfo.DetailedState.FAILED, NetworkInfo.State.UNKNOWN);
        assertEquals(2, wifi.getConfiguredNetworks().size());
    }

    /** Wi-Fi going off: the system has no saved-network list to give. */
    @Implements(WifiManager.class)
    public static class NoSavedList extends ShadowWifiManager {
        @Implementation
        protected List<WifiConfiguration> getConfiguredNetworks() {
            // Returns null rather than an empty list, so both failure paths meet a missing saved
            // list. Scans still come from ShadowWifiManager.
            return null;
        }
    }

    @Test
    @Config(shadows = NoSavedList.class)
    public void failuresWithoutASavedListKeepTheListShown() {
        scans(scan("Cafe", "[ESS]", -45));
        start(true, true);
        WifiListManager manager = (WifiListManager) home.presenter;
        // With NoSavedList in place for this test only, a FAILED broadcast and an authentication
        // error each arrive with no list to search. The Cafe row is still shown afterwards.
        manager.connectNetwork(WifiListManager.createConfig("Cafe", "", com.dalvovo.airmobi.core.WifiCipherType.WIFI_CIPHER_NO_PASS));
        broadcast(NetworkInfo.DetailedState.FAILED, NetworkInfo.State.UNKNOWN);
        manager.connectNetwork(WifiListManager.createConfig("Cafe", "", com.dalvovo.airmobi.core.WifiCipherType.WIFI_CIPHER_NO_PASS));
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        idle();
        assertEquals("Cafe", rows().get(0).ssid);
    }

    @Test
    public void shortcutsOpenScreensWithLocationAndAskWithout() {
        // With permission granted, each shortcut starts its screen at once. Start and Safe both
        // lead to SafeActivity.
        start(true, true);
        View[] shortcuts = {binding().layoutStart, binding().layoutSafe, binding().layoutNetBig,
                binding().layoutWifiSafe, binding().layoutNetSpeed};
        String[] screens = {".ui.safe.SafeActivity", ".ui.safe.SafeActivity", ".ui.signal.SignalBoostActivity",
                ".ui.bodyguard.WifiBodyguardActivity", ".ui.speed.SpeedActivity"};
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            assertEquals(screens[i], nextScreen());
        }

        // The second start replaces activity and home with a denied setup. Start and Wi-Fi-safe
        // then show a dialog. Once the request is denied, the next intent names no component, so
        // no screen opened.
        start(true, false);
        for (View shortcut : new View[]{binding().layoutStart, binding().layoutWifiSafe}) {
            shortcut.performClick();
            assertTrue(dialog().isShowing());
            answer(PackageManager.PERMISSION_DENIED);
            assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void passwordSaveCallbackStoresTheTrimmedPassword() {
        start(true, true);
        WifiBean bean = new WifiBean();
        bean.ssid = "Home";
        // onConfirm gets no dialog and a padded password. The stored bean keeps the SSID and the
        // trimmed password.
        new WifiPasswordSaveCallback(bean, activity).onConfirm(null, "  secret12 ");
        WifiBean stored = (WifiBean) WifiDataStore.readBean(activity);
        assertEquals("Home", stored.ssid);
        assertEquals("secret12", stored.password);
    }

    @Test
    public void passwordLengthRuleAppliesToWepAndNotToOpenNetworks() {
        start(true, true);
        // Both dialogs get eight characters. Confirm is enabled for WEP and stays disabled for an
        // open network.
        for (String caps : new String[]{"[WEP]", "[ESS]"}) {
            PassInputDialog.PassInputDialogBuilder builder = new PassInputDialog.PassInputDialogBuilder(activity);
            builder.wifiSecurity = caps;
            new PassInputDialog(builder).show();
            ((TextView) dialog().findViewById(R.id.edt_input_message)).setText("12345678");
            assertEquals(caps.equals("[WEP]"), dialog().findViewById(R.id.pass_input_confirm).isEnabled());
        }
    }

    @Test
    public void signalBucketsAndCipherOrder() {
        // Levels split at -50, -75 and -90 dBm: -49 gives 1, -50 and -74 give 2, -75 and -89 give
        // 3, and -90 gives 4. Here only the [ESS] entries need no password; empty capabilities and
        // [WPS] still count as locked.
        scans(scan("a", "", -49), scan("b", "[WEP]", -50), scan("c", "[WPA-PSK][WEP]", -74), scan("d", "[ESS]", -75),
                scan("e", "[WPS]", -89), scan("f", "[ESS]", -90));
        start(true, true);
        int[] levels = {1, 2, 2, 3, 3, 4};
        boolean[] locked = {true, true, true, false, true, false};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], rows().get(i).level);
            assertEquals(locked[i], rows().get(i).needPassword);
        }
        WifiListManager manager = (WifiListManager) home.presenter;
        // WEP wins over WPA, so [WPA-PSK][WEP] maps to WEP. Empty capabilities are invalid, and
        // [WPS] maps to WPA.
        assertEquals("WIFI_CIPHER_INVALID", manager.getCipherType("").name());
        assertEquals("WIFI_CIPHER_WEP", manager.getCipherType("[WPA-PSK][WEP]").name());
        assertEquals("WIFI_CIPHER_WPA", manager.getCipherType("[WPS]").name());
        assertEquals("WIFI_CIPHER_NO_PASS", manager.getCipherType("[ESS]").name());
    }
}
