package com.dalvovo.airmobi.ui.wifi_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The real sweep. Runs only inside the network namespace that .ci/probe-netns.sh makes, which sets
 * probe.netns.ip (this end), probe.netns.peer and probe.netns.mac (the other end); the default test run leaves it out (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class WifiProbeSweepNetnsTest extends ProbeTestBase {

    @Test
    public void peerInTheNamespaceIsListed() throws Exception {
        String ip = System.getProperty("probe.netns.ip");
        assumeNotNull(ip);
        WifiProbeActivity activity = start("NsNet", true, "02:00:00:00:00:01", ip);
        for (int i = 0; i < 300 && activity.probeAdapter.getItemCount() < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("未知设备|" + System.getProperty("probe.netns.peer") + "|"
                + System.getProperty("probe.netns.mac"), row(activity, 2));
        assertEquals("已发现 3 台设备", binding(activity).probeDeviceCount.getText().toString());
        assertEquals(3, activity.probeAdapter.getItemCount());
    }
}
