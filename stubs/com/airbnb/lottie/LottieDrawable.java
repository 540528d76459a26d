// Stand-in for Lottie's LottieDrawable (a renderer, not served here): a solid pale arc that sweeps
// with the progress, animated once from 0 to 1 when played.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class LottieDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public LottieDrawable() {
        paint.setColor(0xFFFFF0C0);
        animator.setDuration(2000);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public float getProgress() {
        return progress;
    }

    void start() {
        animator.start();
    }

    void stop() {
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // A margin keeps the texts at the edges of the view (the probe's device count) off the shape.
        bounds.inset(bounds.width() / 10f, bounds.height() / 10f);
        canvas.drawArc(bounds, -90f, 30f + 330f * progress, true, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return 200;
    }

    @Override
    public int getIntrinsicHeight() {
        return 200;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
