// Stand-in for a CameraX internal that the camera glue names (CameraX is not served here, and the
// camera is a device that is not here): only the members the glue calls.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/**
 * Tells a callback, on executor, how a future ended.
 */
public final class FutureCallbacks {

    public static void add(CompletableFuture<?> future, ResultCallback callback, Executor executor) {
        future.whenCompleteAsync((result, t) -> {
            if (t == null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(t instanceof CompletionException && t.getCause() != null ? t.getCause() : t);
            }
        }, executor);
    }
}
