package speedtest;

import com.dalvovo.airmobi.ui.speed.SpeedActivity;
import com.dalvovo.airmobi.ui.speed.SpeedPresenter;

import databinding.SpeedLayoutBinding;

/**
 * Posted when the speed test has ended (case 17): the screen's test animation stops.
 */
public final class SpeedEndTask implements Runnable {

    public final int type;
    public final Object target;

    public SpeedEndTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        SpeedActivity activity = (SpeedActivity) ((SpeedPresenter) target).view;
        ((SpeedLayoutBinding) activity.binding).speedLottie.cancelAnimator();
    }
}
