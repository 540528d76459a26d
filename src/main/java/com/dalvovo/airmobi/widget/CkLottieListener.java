package com.dalvovo.airmobi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the CkLottie's AnimEndListener, if one is set, when its animator ends.
 */
public final class CkLottieListener extends AnimatorListenerAdapter {

    public final CkLottie lottie;

    public CkLottieListener(CkLottie lottie) {
        this.lottie = lottie;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (lottie.animEndListener != null) {
            lottie.animEndListener.onAnimationEnd();
        }
    }
}
