// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.Futures (CameraX is not served here):
// only the members the camera glue calls.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/**
 * Tells a callback, on executor, how a future ended.
 */
public final class Futures {

    public static void addCallback(CompletableFuture<?> future, FutureCallback callback, Executor executor) {
        future.whenCompleteAsync((result, t) -> {
            if (t == null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(t instanceof CompletionException && t.getCause() != null ? t.getCause() : t);
            }
        }, executor);
    }
}
