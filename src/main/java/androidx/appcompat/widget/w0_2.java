package androidx.appcompat.widget;

import com.dalvovo.airmobi.ui.speed.SpeedActivity;
import com.dalvovo.airmobi.ui.speed.SpeedPresenter;

import databinding.SpeedLayoutBinding;

/**
 * Synthetic task; case 17: the speed test has ended, so the screen's test animation stops.
 */
public final class w0_2 implements Runnable {

    public final int a;
    public final Object b;

    public w0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        SpeedActivity activity = (SpeedActivity) ((SpeedPresenter) this.b).view;
        ((SpeedLayoutBinding) activity.binding).speedLottie.cancelAnimator();
    }
}
