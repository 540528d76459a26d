// Stand-in for CameraX's androidx.camera.core.CameraX (not served here): a is its initialisation future;
// there is no camera to set up, so it is done at once.
package androidx.camera.core;

import java.util.concurrent.CompletableFuture;

public final class CameraX {

    public final CompletableFuture<Void> a = CompletableFuture.completedFuture(null);
}
