// Stand-in for CameraX's SynchronizedCaptureSession (androidx.camera.camera2.internal.x1_2): q reports the session closed.
package androidx.camera.camera2.internal;

public class x1_2 {

    public boolean closed;

    public void q(x1_2 session) {
        session.closed = true;
    }
}
