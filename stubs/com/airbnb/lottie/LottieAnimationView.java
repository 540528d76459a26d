// Stand-in for Lottie's LottieAnimationView (a renderer, not served here): loads the named
// composition from assets and shows a solid placeholder shape whose sweep follows the progress.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends AppCompatImageView {

    private final LottieDrawable lottieDrawable = new LottieDrawable();
    private String imageAssetsFolder;
    private String composition;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(lottieDrawable);
    }

    public void setImageAssetsFolder(String folder) {
        imageAssetsFolder = folder;
    }

    /** Reads the composition's JSON from assets; a missing asset fails as the real loader does. */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            composition = new String(in.readAllBytes(), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse composition " + assetName, e);
        }
        lottieDrawable.setProgress(0f);
    }

    public String getComposition() {
        return composition;
    }

    public void setProgress(float progress) {
        lottieDrawable.setProgress(progress);
    }

    public float getProgress() {
        return lottieDrawable.getProgress();
    }

    public void playAnimation() {
        lottieDrawable.start();
    }

    public void cancelAnimation() {
        lottieDrawable.stop();
    }

    public boolean isAnimating() {
        return lottieDrawable.isAnimating();
    }
}
