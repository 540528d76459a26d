// Stand-in for CameraX's PreviewStreamStateObserver (androidx.camera.view.a_2): holds the stream state and the pending start future e.
package androidx.camera.view;

import java.util.concurrent.Future;

public class a_2 {

    public Future e;
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;

    public void a(PreviewView.StreamState streamState) {
        state = streamState;
    }
}
