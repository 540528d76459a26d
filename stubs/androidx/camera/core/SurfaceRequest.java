// Stand-in for CameraX's androidx.camera.core.SurfaceRequest (not served here): the preview asks for a
// surface; provideSurface() provides it and e is the future cancelled when the request is given up.
package androidx.camera.core;

import android.view.Surface;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SurfaceRequest {

    public final CompletableFuture<Void> e = new CompletableFuture<>();
    public Surface surface;

    /** Provides the surface; the camera is not here, so the result listener is never told it is done. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        this.surface = surface;
    }
}
