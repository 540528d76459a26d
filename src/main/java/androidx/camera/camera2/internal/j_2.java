/*
 * Reads the current speed from a speed-test thread, formats it and writes it with a Mbps suffix to
 * the download or upload text of the speed screen.
 */
package androidx.camera.camera2.internal;

import com.dalvovo.airmobi.ui.speed.SpeedActivity;
import com.dalvovo.airmobi.ui.speed.SpeedPresenter;

import java.text.DecimalFormat;

import speedtest.SpeedTestThread;

/**
 * Synthetic task: the running speed of the download (4) or upload (5) test, shown on the screen.
 */
public final class j_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Argument order matters: presenter, number formatter, speed-test thread, then mode code; run
     * casts each field to that type.
     */
    public j_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    static void show(SpeedActivity activity, boolean download, String speed) {
        if (download) {
            activity.setDownloadText(speed + " Mbps");
        } else {
            activity.setUploadText(speed + " Mbps");
        }
    }

    @Override
    public final void run() {
        double speed = ((SpeedTestThread) this.d).getSpeed();
        // Only a mode of exactly 4 selects the download text; any other value updates the upload
        // text.
        show((SpeedActivity) ((SpeedPresenter) this.b).view, this.a == 4, ((DecimalFormat) this.c).format(speed));
    }
}
