package task;

import handler.HandlerUtils;

/**
 * Runs work on the main thread after a delay in milliseconds.
 */
public final class DelayedRunner {

    private DelayedRunner() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HandlerUtils.postDelayed(runnable, delayMillis);
    }
}
