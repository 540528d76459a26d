/*
 * Depending on the constructor used, it either resolves a future that waits for a capture result
 * or tears down preview state when the surface is released. attachCompleter() records a new
 * CaptureResultCallback in the constructor's list and registers it on the camera.
 * onSurfaceNotInUse() returns the stream state to IDLE, cancels any pending future and detaches
 * the preview's camera-state observer.
 */
package camera.preview;

import androidx.camera.camera2.internal.k_2;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.o_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.Future;

import capture.CameraInfoHandle;
import capture.StateObservable;

/**
 * The first constructor serves onSurfaceNotInUse(), the second attachCompleter(). The fields are
 * cast to match that role.
 */
public final class CaptureSession implements CallbackToFutureAdapter.Resolver, androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener {
    public final Object observer;
    public final androidx.camera.view.a_2 previewView;
    public final Object camera;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        o_2 cameraInfo = (o_2) this.observer;
        List callbacks = (List) this.camera;
        CaptureResultCallback callback = new CaptureResultCallback(completer, cameraInfo);
        callbacks.add(callback);
        ((CameraInfoHandle) cameraInfo).addCaptureCallback(CameraXExecutors.directExecutor(), callback);
        // The adapter uses this string only as a debug label for the future it creates.
        return "waitForCaptureResult";
    }

    public CaptureSession(PreviewView$a observer, androidx.camera.view.a_2 previewView, CameraInternal camera) {
        this.observer = observer;
        this.previewView = previewView;
        this.camera = camera;
    }

    public CaptureSession(androidx.camera.view.a_2 previewView, o_2 observer, List camera) {
        this.previewView = previewView;
        this.observer = observer;
        this.camera = camera;
    }

    @Override
    public final void onSurfaceNotInUse() {
        PreviewView$a surfaceProvider = (PreviewView$a) this.observer;
        androidx.camera.view.a_2 previewView = this.previewView;
        CameraInternal cameraInternal = (CameraInternal) this.camera;
        // compareAndSet resets the outer view's field only if it still holds this previewView, so
        // a newer one installed in the meantime is not set to IDLE.
        if (surfaceProvider.this$0.f.compareAndSet(previewView, null)) {
            previewView.a(PreviewView.StreamState.IDLE);
        }
        Future future = previewView.e;
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running.
            future.cancel(false);
            previewView.e = null;
        }
        StateObservable cameraState = (StateObservable) cameraInternal.getCameraState();
        // Removal and deactivation happen together under the observers lock, so the entry is
        // marked inactive before the follow-up work is posted to the main thread.
        synchronized (cameraState.observers) {
            StateObservable.ObserverEntry entry = (StateObservable.ObserverEntry) cameraState.observers.remove(previewView);
            if (entry != null) {
                entry.active.set(false);
                CameraXExecutors.mainThreadExecutor().execute(new k_2(cameraState, entry, 18));
            }
        }
    }
}
