// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle.d_2): the shared instance g,
// lock a, shutdown future c (done: nothing to shut down), CameraX e and application context f.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;

import java.util.concurrent.CompletableFuture;

public final class d_2 {

    public static final d_2 g = new d_2();

    public final Object a = new Object();
    public CompletableFuture<Void> c = CompletableFuture.completedFuture(null);
    public CameraX e;
    public Context f;
}
