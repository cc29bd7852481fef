package app.core;

/** The arguments a BackgroundTask was executed with (AsyncTask's WorkerRunnable). */
public final class TaskParams {
    public final BackgroundTask task;
    /**
     * Volatile, so a write is seen by other threads without a lock.
     */
    public volatile Object[] args;

    public TaskParams(BackgroundTask backgroundTask) {
        task = backgroundTask;
    }
}
