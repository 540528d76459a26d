/*
 * Lottie view that owns a separate ValueAnimator running from 0 to 1. The constructor attaches an
 * AnimUpdateListener and a CkLottieListener to it, both bound to this view. setDuration and
 * setRepeatTime configure that animator, and startAnimator restarts it. cancelAnimator detaches
 * both listeners, stops the animator and drops it. setAnimationName picks the asset folder the
 * view loads from.
 */
package com.dalvovo.airmobi.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import animation.AnimUpdateListener;

import com.airbnb.lottie.LottieAnimationView;

public class CkLottie extends LottieAnimationView {

    public ValueAnimator animator;
    public AnimEndListener animEndListener;

    public CkLottie(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new AnimUpdateListener(this));
        animator.addListener(new CkLottieListener(this));
    }

    /**
     * After this the field is null, so setDuration and setRepeatTime have no effect from then on.
     */
    public final void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public final void startAnimator() {
        if (animator != null && animator.isRunning()) {
            // A running animator is cancelled first, so start begins again from 0 instead of
            // continuing.
            animator.cancel();
        }
        animator.start();
    }

    /**
     * For example, "wifi_fangcewang" loads "wifi_fangcewang/data.json" with its images from
     * "wifi_fangcewang/images".
     */
    public void setAnimationName(String jsonName) {
        setImageAssetsFolder(jsonName+"/images");
        setAnimation(jsonName+"/data.json");
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setBackground(int resId){
        setBackground(getResources().getDrawable(resId,null));
    }

    public void setCkScaleType(ImageView.ScaleType scaleType){
        this.setScaleType(scaleType);
    }

    public void setDuration(int duration) {
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public void setOnCkLottieAnimEnd(AnimEndListener listener) {
        animEndListener = listener;
    }


    /**
     * RESTART makes each repeat start again at 0 instead of reversing; passing
     * ValueAnimator.INFINITE repeats until cancelled.
     */
    public void setRepeatTime(int time) {
        if (animator != null) {
            animator.setRepeatCount(time);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
    }

    public interface AnimEndListener {
        void onAnimationEnd();
    }
}
