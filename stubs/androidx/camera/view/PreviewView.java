// Stand-in for CameraX's androidx.camera.view.PreviewView (not served here): the view the camera preview
// is shown in. Without a camera it shows nothing; f holds the stream-state observer in use.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {

    /** The default implementation mode. */
    public static int l;

    public final AtomicReference<a_2> f = new AtomicReference<>();

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the preview. */
    public void redrawPreview() {
        invalidate();
    }

    /** Attaches to the camera controller once ready; with no camera there is none to attach to. */
    public void attachToControllerIfReady(boolean shouldFailSilently) {
    }

    public enum StreamState {
        IDLE,
        STREAMING
    }
}
