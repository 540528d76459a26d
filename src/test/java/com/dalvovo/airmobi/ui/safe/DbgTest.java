package com.dalvovo.airmobi.ui.safe;
import android.os.SystemClock;
import android.animation.ValueAnimator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dalvovo.airmobi.widget.CkLottie;
import static org.robolectric.Shadows.shadowOf;
@RunWith(RobolectricTestRunner.class)
public class DbgTest {
  @Test public void t() { org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    System.out.println("DBG t0 " + SystemClock.uptimeMillis() + " scale " + ValueAnimator.getDurationScale() + " cur " + System.currentTimeMillis()+ " real " + java.util.Calendar.getInstance().getTimeInMillis());
    CkLottie l = new CkLottie(RuntimeEnvironment.getApplication(), null);
    l.setDuration(100); l.setRepeatTime(0);
    l.startAnimator();
    System.out.println("DBG started " + l.animator.isStarted() + " " + l.animator.isRunning() + " t " + SystemClock.uptimeMillis() + " p " + l.getProgress());
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    System.out.println("DBG after50 " + l.animator.isStarted() + " t " + SystemClock.uptimeMillis() + " p " + l.getProgress());
    l.setRepeatTime(-1); l.startAnimator();
    System.out.println("DBG inf t " + SystemClock.uptimeMillis());
    shadowOf(android.os.Looper.getMainLooper()).idle();
    System.out.println("DBG inf idle t " + SystemClock.uptimeMillis() + " " + l.animator.isRunning());
    shadowOf(android.os.Looper.getMainLooper()).idle();
    System.out.println("DBG inf idle2 t " + SystemClock.uptimeMillis() + " " + l.animator.isRunning());
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    System.out.println("DBG inf idle3 t " + SystemClock.uptimeMillis() + " " + l.animator.isRunning());
  }
  public static class HardwareProbe extends android.app.Activity {}
}
