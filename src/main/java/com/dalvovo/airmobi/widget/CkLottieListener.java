package com.dalvovo.airmobi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the CkLottie's AnimEndListener, if one is set, when its animator ends.
 */
public final class CkLottieListener extends AnimatorListenerAdapter {

    public final CkLottie a;

    public CkLottieListener(CkLottie lottie) {
        this.a = lottie;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (a.animEndListener != null) {
            a.animEndListener.onAnimationEnd();
        }
    }
}
