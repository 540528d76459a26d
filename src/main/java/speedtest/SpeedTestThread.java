package speedtest;

import app.util.DebugLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One measured transfer with a speed-test server: files of growing size, moved one after another
 * until the last one or until TIME_LIMIT_NANOS has passed. getSpeed() is the rate in Mbps over the
 * bytes moved so far (0 when none arrived, e.g. the server cannot be reached).
 */
public abstract class SpeedTestThread extends Thread {
    static final int[] SIZES = {250_000, 500_000, 1_000_000, 2_000_000};
    static final long TIME_LIMIT_NANOS = 8_000_000_000L;

    final String url;
    final byte[] buffer = new byte[16384];
    volatile long bytes;
    volatile long startNanos;
    volatile long endNanos;
    public volatile boolean finished;

    SpeedTestThread(String url) {
        this.url = url;
    }

    /** Moves one file of size bytes, adding what it moves to bytes. */
    abstract void transfer(int size) throws IOException;

    static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    @Override
    public final void run() {
        startNanos = System.nanoTime();
        try {
            for (int size : SIZES) {
                transfer(size);
                if (System.nanoTime() - startNanos > TIME_LIMIT_NANOS) {
                    break;
                }
            }
        } catch (IOException e) {
            DebugLog.error(getClass().getSimpleName(), e);
        } finally {
            endNanos = System.nanoTime();
            finished = true;
        }
    }

    public double getSpeed() {
        long moved = bytes;
        if (moved == 0) {
            return 0.0d;
        }
        long end = finished ? endNanos : System.nanoTime();
        return moved * 8 / 1e6 / ((end - startNanos) / 1e9);
    }
}
