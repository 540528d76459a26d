// Stand-in for CameraX's TextureViewImplementation (androidx.camera.view.f_2): the surface request h and the next-frame completer k.
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public class f_2 {

    public SurfaceRequest h;
    public final AtomicReference<CallbackToFutureAdapter.Completer> k = new AtomicReference<>();
}
