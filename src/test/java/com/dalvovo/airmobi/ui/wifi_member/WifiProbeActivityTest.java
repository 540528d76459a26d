package com.dalvovo.airmobi.ui.wifi_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;

import androidx.camera.camera2.internal.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Off the namespace: the device address is on loopback (127.0.0.x), so the UDP sweep stays on this
 * machine, and onSweepDone() is replaced so the host's neighbour table is never probed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiProbeActivityTest.NoNeighbourProbe.class, instrumentedPackages = "androidx.camera.camera2.internal")
public class WifiProbeActivityTest extends ProbeTestBase {

    /**
     * Static because Robolectric creates the shadow instance itself; it is set fresh before start
     * so a count left by an earlier test cannot satisfy await.
     */
    static CountDownLatch neighbourRead;

    @Implements(g_2.class)
    public static class NoNeighbourProbe {
        @Implementation
        public void onSweepDone() {
            neighbourRead.countDown();
        }
    }

    @Test
    public void showsRouterAndThisDeviceAndSweepsTheAddressPrefix() throws Exception {
        neighbourRead = new CountDownLatch(1);
        try (DatagramSocket host9 = new DatagramSocket(65535, InetAddress.getByName("127.0.0.9"))) {
            host9.setSoTimeout(20000);
            WifiProbeActivity activity = start("HomeNet", true, "0a:1b:2c:3d:4e:5f", "127.0.0.7");

            assertEquals("HomeNet", binding(activity).toolbarTitle.getText().toString());
            // Rows read as label|address|MAC: the router row carries the MAC given to start and no
            // address, and the device row carries the address and no MAC.
            assertEquals("路由器||0a:1b:2c:3d:4e:5f", row(activity, 0));
            assertEquals("本机设备|127.0.0.7|", row(activity, 1));
            // The looping animation has driven the progress (Robolectric plays an endless one once).
            assertEquals(ValueAnimator.INFINITE, shadowOf(binding(activity).probeLottie.animator).getActualRepeatCount());
            assertTrue(binding(activity).probeLottie.getProgress() > 0);
            // The sweep reaches 127.0.0.9, then goes on to read the neighbour table.
            host9.receive(new DatagramPacket(new byte[1], 1));
            // Passes once the shadowed onSweepDone has run, that is, once the sweep has moved on
            // to its neighbour step.
            assertTrue(neighbourRead.await(20, TimeUnit.SECONDS));

            // The back button alone is enough to finish the activity.
            binding(activity).goBack.performClick();
            assertTrue(activity.isFinishing());
            // Leaving the screen stops the endless animation.
            controller.pause().stop().destroy();
            assertNull(binding(activity).probeLottie.animator);
        }
    }

    @Test
    public void wifiOffLeavesTheRouterUnknown() throws Exception {
        neighbourRead = new CountDownLatch(1);
        WifiProbeActivity activity = start("HomeNet", false, "0a:1b:2c:3d:4e:5f", "127.0.0.7");
        // With the boolean false, row 0 shows 未知设备 with empty address and MAC fields, even though
        // a MAC was passed.
        assertEquals("未知设备||", row(activity, 0));
        // The sweep still runs to onSweepDone when the router is unknown.
        assertTrue(neighbourRead.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void closesWithoutAStoredNetwork() throws Exception {
        WifiProbeActivity activity = start(null, true, "0a:1b:2c:3d:4e:5f", "127.0.0.7");
        // A null network name makes the activity finish during start, and no rows are laid out.
        assertTrue(activity.isFinishing());
        assertEquals(0, binding(activity).probeRecycler.getChildCount());
    }
}
