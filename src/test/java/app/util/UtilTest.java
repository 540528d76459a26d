/*
 * Tests the app's utilities under Robolectric: typed reads from WifiDataStore with a hex-encoded
 * serialized bean, hex parsing, DebugLog's level filter and long-message splitting, and ToastUtils
 * replacing the last toast. DebugLog.logLevel is a static shared by all tests, so it is saved and
 * restored after each one.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final int logLevel = DebugLog.logLevel;

    @After
    public void restoreLogLevel() {
        DebugLog.logLevel = logLevel;
    }

    @Test
    public void storeReadsEachTypeByDefaultAndBeanFromHex() throws Exception {
        WifiDataStore.putValue(context, "s", "v");
        WifiDataStore.putValue(context, "i", 3);
        WifiDataStore.putValue(context, "l", 4L);
        WifiDataStore.putValue(context, "d", 1.5d);
        assertEquals("v", WifiDataStore.getValue(context, "s", ""));
        assertEquals(3, WifiDataStore.getValue(context, "i", 0));
        assertEquals(4L, WifiDataStore.getValue(context, "l", 0L));
        // For the key holding 1.5, a Boolean default comes back unchanged, while a Double default
        // yields null.
        assertEquals(true, WifiDataStore.getValue(context, "d", true));
        assertNull(WifiDataStore.getValue(context, "d", 0d));
        // With nothing stored under "wifi_bean", readBean returns null.
        assertNull(WifiDataStore.readBean(context));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(new ArrayList<>(List.of("net")));
        StringBuilder hex = new StringBuilder();
        // Writes lowercase hex, while WifiBeanRepository writes uppercase, so readBean must accept
        // both cases.
        for (byte b : bytes.toByteArray()) hex.append(String.format("%02x", b));
        WifiDataStore.putValue(context, "wifi_bean", hex.toString());
        assertEquals(List.of("net"), WifiDataStore.readBean(context));
        // Dropping the first digit leaves an odd length, and readBean must return null rather than
        // throw.
        WifiDataStore.putValue(context, "wifi_bean", hex.substring(1));
        assertNull(WifiDataStore.readBean(context));
    }

    @Test
    public void hexToBytesRejectsOddLengthAndBadDigits() {
        // A leading space and mixed case are accepted: " 0aFF" gives 0x0A and 0xFF.
        assertArrayEquals(new byte[] {0x0A, (byte) 0xFF}, WifiDataStore.hexToBytes(" 0aFF"));
        // Three digits are an odd length, and "0G" has a non-hex digit; both give null.
        assertNull(WifiDataStore.hexToBytes("0AF"));
        assertNull(WifiDataStore.hexToBytes("0G"));
    }

    @Test
    public void debugLogHonoursLevelAndSplitsLongText() {
        // At level 1, debug output is hidden but errors still log. A null throwable is written as
        // "; nullptr" after the message.
        DebugLog.logLevel = 1;
        DebugLog.debug("m", "hidden");
        DebugLog.error("m", "e", null);
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.equals("e; nullptr")).count());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.equals("hidden")));

        DebugLog.logLevel = 4;
        // 25,000 characters come out as chunks of 10,000, 10,000 and 5,000, in order.
        DebugLog.debug("m", "x".repeat(25_000));
        assertEquals(List.of(10_000, 10_000, 5_000), ShadowLog.getLogs().stream()
                .filter(l -> l.type == Log.DEBUG && l.msg.startsWith("x")).map(l -> l.msg.length()).toList());
    }

    @Test
    public void toastSkipsEmptyTextAndReplacesTheLastOne() {
        // Empty text shows no toast at all.
        ToastUtils.show("", Toast.LENGTH_SHORT);
        assertEquals(0, ShadowToast.shownToastCount());
        ToastUtils.show("a", Toast.LENGTH_SHORT);
        Toast first = ToastUtils.lastToast;
        ToastUtils.show("b", Toast.LENGTH_SHORT);
        // Showing "b" must cancel the toast kept in lastToast from "a".
        assertTrue(shadowOf(first).isCancelled());
        assertEquals("b", ShadowToast.getTextOfLatestToast());
    }
}
