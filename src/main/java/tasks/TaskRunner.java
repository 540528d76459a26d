package tasks;

import task.BackgroundExecutor;

/**
 * Runs a long task on a background thread.
 */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void execute(Runnable runnable) {
        BackgroundExecutor.execute(runnable);
    }
}
