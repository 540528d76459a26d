// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter (not served here): a Resolver gets a
// Completer that completes the future it holds.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class CallbackToFutureAdapter {

    public interface Resolver<T> {
        /** Hands the completer on and returns a label naming the future. */
        Object attachCompleter(Completer<T> completer);
    }

    public static final class Completer<T> {
        public final CompletableFuture<T> future = new CompletableFuture<>();

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable t) {
            return future.completeExceptionally(t);
        }
    }
}
