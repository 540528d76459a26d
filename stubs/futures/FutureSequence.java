// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * A future to chain further steps onto.
 */
public final class FutureSequence {
    public final CompletableFuture<?> future;

    private FutureSequence(CompletableFuture<?> future) {
        this.future = future;
    }

    public static FutureSequence from(CompletableFuture<?> future) {
        return new FutureSequence(future);
    }

    /** Once this future succeeds, runs step on executor and follows the future it returns. */
    public <T> CompletableFuture<T> thenAsync(Function<Object, CompletableFuture<T>> step, Executor executor) {
        return future.thenComposeAsync(step, executor);
    }
}
