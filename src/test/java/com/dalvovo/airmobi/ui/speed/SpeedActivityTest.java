/*
 * Robolectric tests for the speed-test screen and its presenter, run against a local HTTPS test
 * server. start stores the server-list URL under ServerList.KEY, optionally saves a network, then
 * launches the screen. await keeps idling the main looper so work posted from other threads
 * reaches the views. The tests check the measured download and upload speeds and their formatted
 * text, the case where no server answers, and server choice under exclusions, which runs h_2
 * directly.
 */
package com.dalvovo.airmobi.ui.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.camera.camera2.internal.h_2;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;

import app.util.DebugLog;
import app.util.WifiDataStore;
import com.dalvovo.airmobi.ui.main.data.WifiBean;
import databinding.SpeedLayoutBinding;
import repository.WifiBeanRepository;
import speedtest.ServerList;
import speedtest.server.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
// The JDK's TLS serves the stand-in; Robolectric's Conscrypt provider would break its setup.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SpeedActivityTest {

    /**
     * Without withBean no network is saved; the third test relies on that to keep the screen from
     * starting a test of its own.
     */
    private static SpeedActivity start(String listUrl, boolean withBean) {
        Application app = RuntimeEnvironment.getApplication();
        WifiDataStore.putValue(app, ServerList.KEY, listUrl);
        if (withBean) {
            WifiBean bean = new WifiBean();
            bean.ssid = "Home";
            WifiBeanRepository.save(app, bean);
        }
        return Robolectric.buildActivity(SpeedActivity.class).setup().get();
    }

    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 s, each running pending main-looper tasks before
        // checking again. A last idle runs anything posted during the final sleep, and the
        // condition's value is returned rather than failing.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void measuresDownloadAndUploadOnTheServer() throws Exception {
        try (SpeedTestServer server = new SpeedTestServer()) {
            // Sets the process-wide default factory, so HttpsURLConnection accepts the server's
            // certificate; it stays set after the test.
            HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext.getSocketFactory());
            SpeedActivity activity = start(server.listUrl(), true);
            SpeedLayoutBinding b = (SpeedLayoutBinding) activity.binding;
            SpeedPresenter presenter = (SpeedPresenter) activity.presenter;
            // Counts the running speeds (j_2 cases 4 and 5) shown before a result is kept.
            int[] progress = new int[2];
            TextWatcher watcher = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(Editable s) {
                    // Text starting with the download prefix counts as download; anything else as
                    // upload.
                    int i = s.toString().startsWith("下载") ? 0 : 1;
                    // Only updates made while that result is still 0 are counted, so these are
                    // running values, not the final one.
                    progress[i] += presenter.results[i] == 0 ? 1 : 0;
                }
            };
            b.speedWifiDownload.addTextChangedListener(watcher);
            b.speedWifiUpload.addTextChangedListener(watcher);

            // The end post (SpeedEndTask) stops the animation.
            assertTrue(await(() -> b.speedLottie.animator == null));
            assertTrue(progress[0] > 0 && progress[1] > 0);
            assertTrue(server.sent.get() > 0 && server.received.get() > 0);
            assertTrue(presenter.results[0] > 0 && presenter.results[1] > 0);
            // #.## keeps at most two decimals and drops trailing zeros: 12.5 shows as "12.5 Mbps"
            // and 3.0 as "3 Mbps".
            DecimalFormat format = new DecimalFormat("#.##");
            assertEquals(format.format(presenter.results[0]) + " Mbps", text(b.speedValue));
            // The download line repeats the main speed text.
            assertEquals("下载 " + text(b.speedValue), text(b.speedWifiDownload));
            assertEquals("上传 " + format.format(presenter.results[1]) + " Mbps", text(b.speedWifiUpload));
            // The seek bar's listener returns true even for a null event, so it consumes every
            // touch.
            assertTrue(shadowOf(b.speedWifiSeekbar).getOnTouchListener().onTouch(b.speedWifiSeekbar, null));
            b.speedStartBtn.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void unreachableServerShowsNoSpeed() throws Exception {
        int port;
        // Port 0 gets a free port; closing the socket leaves nothing in the test listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Level 1 lets DebugLog write, so ShadowLog captures the ServerList failure; it is set
        // back to 0 below.
        DebugLog.logLevel = 1;
        SpeedActivity activity = start("https://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/list", true);
        SpeedPresenter presenter = (SpeedPresenter) activity.presenter;
        // Waits up to 10 s for the serverList thread to end.
        presenter.serverList.join(10000);
        // An already true condition skips the loop, leaving a single main-looper idle to deliver
        // posted results.
        await(() -> true);
        DebugLog.logLevel = 0;

        assertFalse(presenter.serverList.ready);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.tag.contains("ServerList")));
        SpeedLayoutBinding b = (SpeedLayoutBinding) activity.binding;
        assertEquals("Home", text(b.toolbarTitle));
        assertEquals("Home", text(b.speedWifiName));
        assertEquals("下载 0 Mbps", text(b.speedWifiDownload));
        assertEquals("上传 0 Mbps", text(b.speedWifiUpload));
        // The animation played (it moved the progress) and no end was posted to stop it.
        assertTrue(b.speedLottie.getProgress() > 0 && b.speedLottie.animator != null);
        assertEquals(0.0d, presenter.results[0] + presenter.results[1], 0.0d);
        b.goBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void picksTheNearestServerNotExcluded() throws Exception {
        try (SpeedTestServer server = new SpeedTestServer()) {
            HttpsURLConnection.setDefaultSSLSocketFactory(server.sslContext.getSocketFactory());
            // Without a stored network the screen starts no test of its own.
            SpeedActivity activity = start("", false);
            SpeedPresenter presenter = (SpeedPresenter) activity.presenter;
            // The live URL is the server's upload path, built from its list URL. The dead one uses
            // port 1 on loopback, where the test starts no server.
            String live = server.listUrl().replace("speedtest-servers.php", "speedtest/upload.php");
            String dead = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":1/speedtest/upload.php";
            ServerList list = new ServerList();
            // The entries differ only in a value (0.01, 0.02, 0.03), a URL and a label;
            // excludedServers holds labels.
            String[][] entries = {{"0.01", dead, "near"}, {"0.02", live, "middle"}, {"0.03", dead, "far"}};
            for (int id = 1; id <= 3; id++) {
                String[] e = entries[id - 1];
                list.urls.put(id, e[1]);
                list.servers.put(id, Arrays.asList(e[0], e[0], e[2], "-", "-", e[2]));
            }
            // Marked ready and set by hand, so no list is fetched.
            list.ready = true;
            presenter.serverList = list;
            // With every server excluded there is none to test: the task gives up.
            presenter.excludedServers = new java.util.HashSet<>(Arrays.asList("near", "middle", "far"));
            // run() is called directly on the test thread, not started on a new thread.
            new h_2(presenter, 16).run();
            assertEquals(0.0d, presenter.results[0] + presenter.results[1], 0.0d);
            // Only a dead server left: transfers that move nothing are logged, not shown.
            presenter.excludedServers = new java.util.HashSet<>(Arrays.asList("near", "middle"));
            DebugLog.logLevel = 1;
            try {
                new h_2(presenter, 16).run();
            } finally {
                DebugLog.logLevel = 0;
            }
            shadowOf(Looper.getMainLooper()).idle();
            String tags = ShadowLog.getLogs().stream().map(log -> log.tag).collect(java.util.stream.Collectors.joining());
            assertTrue(tags.contains("Download error...") && tags.contains("Upload error..."));
            assertEquals(0.0d, presenter.results[0] + presenter.results[1], 0.0d);

            // Only near is still excluded, so results above 0 require the live middle entry to be
            // picked over the dead far one.
            presenter.excludedServers.remove("middle");
            new h_2(presenter, 16).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(presenter.results[0] > 0 && presenter.results[1] > 0);
            // A successful run also ends the animation.
            assertNull(((SpeedLayoutBinding) activity.binding).speedLottie.animator);
        }
    }
}
