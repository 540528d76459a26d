// Stand-in for CameraX's androidx.camera.camera2.internal.CaptureSession: its state l.
package androidx.camera.camera2.internal;

public class CaptureSession {

    public volatile State l = State.UNINITIALIZED;

    public enum State {
        UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
    }
}
