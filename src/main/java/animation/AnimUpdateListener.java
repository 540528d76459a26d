package animation;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Moves the Lottie view's progress to the animator's current 0-to-1 value.
 */
public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LottieAnimationView view;

    public AnimUpdateListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setProgress((Float) animation.getAnimatedValue());
    }
}
