package common;

import java.util.concurrent.Executor;

/**
 * Small checks and the executor the camera glue runs its callbacks on.
 */
public final class Utils {

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Runs each task at once on the calling thread. */
    public static Executor defaultExecutor() {
        return Runnable::run;
    }
}
