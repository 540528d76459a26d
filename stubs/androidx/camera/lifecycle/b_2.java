// Stand-in for CameraX's ProcessCameraProvider step (androidx.camera.lifecycle.b_2): after shutdown, wait for CameraX to initialise.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class b_2 implements Function<Object, CompletableFuture<Void>> {

    public final CameraX cameraX;

    public b_2(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public CompletableFuture<Void> apply(Object ignored) {
        return cameraX.a;
    }
}
