// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.FutureChain (CameraX is not served
// here): only the members the camera glue calls.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * A future to chain further steps onto.
 */
public final class FutureChain<V> {
    public final CompletableFuture<V> future;

    private FutureChain(CompletableFuture<V> future) {
        this.future = future;
    }

    public static <V> FutureChain<V> from(CompletableFuture<V> future) {
        return new FutureChain<>(future);
    }

    /** Once this future succeeds, runs function on executor and follows the future it returns. */
    public <T> CompletableFuture<T> transformAsync(Function<? super V, CompletableFuture<T>> function, Executor executor) {
        return future.thenComposeAsync(function, executor);
    }
}
