/*
 * Future callback that sets previewView.e back to null however the future ends. On failure it also
 * unregisters every listener in pendingCallbacks from the camera and empties the list, so
 * listeners from a failed wait are not left attached.
 */
package camera.preview;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.o_2;
import androidx.camera.view.a_2;

import java.util.Iterator;
import java.util.List;

import capture.CameraInfoHandle;
import capture.CaptureListener;

public final class CaptureCleanup implements FutureCallback {
    public final List pendingCallbacks;
    public final a_2 previewView;
    public final o_2 camera;

    public CaptureCleanup(a_2 previewView, List pendingCallbacks, o_2 camera) {
        this.previewView = previewView;
        this.pendingCallbacks = pendingCallbacks;
        this.camera = camera;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.previewView.e = null;
        boolean isEmpty = this.pendingCallbacks.isEmpty();
        o_2 cameraInfo = this.camera;
        if (!isEmpty) {
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                ((CameraInfoHandle) cameraInfo).removeCaptureCallback((CaptureListener) it.next());
            }
            // The list is cleared after the loop, so it is not changed while being iterated.
            this.pendingCallbacks.clear();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        this.previewView.e = null;

    }
}
