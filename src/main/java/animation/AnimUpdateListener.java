package animation;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Moves the Lottie view's progress to the animator's current 0-to-1 value.
 */
public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LottieAnimationView a;

    public AnimUpdateListener(LottieAnimationView view) {
        this.a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        a.setProgress((Float) animation.getAnimatedValue());
    }
}
