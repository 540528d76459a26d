/*
 * Receives the result of a PixelCopy request through the shared INSTANCE and only logs it: a debug
 * line on PixelCopy.SUCCESS, and otherwise an error with the numeric result code.
 */
package camera.preview;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public static final BitmapCopyListener INSTANCE = new BitmapCopyListener();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }
}
