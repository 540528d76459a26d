// Stand-in for CameraX's androidx.camera.view.PreviewViewImplementation (not served here):
// OnSurfaceNotInUseListener is the callback run when a preview surface is no longer in use.
package androidx.camera.view;

public abstract class PreviewViewImplementation {

    public interface OnSurfaceNotInUseListener {
        void onSurfaceNotInUse();
    }
}
