package camera.preview;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView previewView = this.previewView;
        int mode = PreviewView.l;
        int width = right - left;
        int height = bottom - top;
        // A layout change that keeps the same size, for example a move from 0-100 to 50-150, is
        // skipped; only a size change reaches redrawPreview() and attachToControllerIfReady().
        if (width == oldRight - oldLeft && height == oldBottom - oldTop) {
            return;
        }
        previewView.redrawPreview();
        previewView.attachToControllerIfReady(true);
    }
}
