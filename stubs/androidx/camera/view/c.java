// Stand-in for CameraX's androidx.camera.view.c: a_2 is the callback run when a preview surface is no longer in use.
package androidx.camera.view;

public final class c {

    public interface a_2 {
        void a();
    }
}
