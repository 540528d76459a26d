package androidx.camera.camera2.internal;

import com.dalvovo.airmobi.ui.speed.SpeedActivity;
import com.dalvovo.airmobi.ui.speed.SpeedPresenter;

import java.text.DecimalFormat;

import speedtest.SpeedTestThread;

/**
 * Synthetic task; a selects the case (0: camera zoom, 2 and 3: speed-test results to the UI).
 */
public final class i2_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public i2_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // Zoom: the control applies the value and completes the completer.
                ((j2_2) this.b).a((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.c, (androidx.camera.core.o1_2) this.d);
                return;
            case 2:
            case 3:
                // Final speed of the download (2) or upload (3): kept in results and shown.
                SpeedPresenter presenter = (SpeedPresenter) this.b;
                double speed = ((SpeedTestThread) this.d).getSpeed();
                presenter.results[this.a - 2] = speed;
                j_2.show((SpeedActivity) presenter.view, this.a == 2, ((DecimalFormat) this.c).format(speed));
                return;
            default:
                break;
        }
    }
}
