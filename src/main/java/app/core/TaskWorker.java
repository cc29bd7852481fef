package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The pool side of a BackgroundTask (AsyncTask's FutureTask): runs doInBackground on a pool
 * thread, then hands the result to onPostExecute on the main thread, unless the task was cancelled.
 */
public final class TaskWorker extends FutureTask<Object> {
    public final BackgroundTask task;

    public TaskWorker(final BackgroundTask backgroundTask, final TaskParams params) {
        super(new Callable<Object>() {
            @Override
            public Object call() {
                // Set before the work starts, so the task shows it has begun on the pool.
                backgroundTask.running.set(true);
                return backgroundTask.doInBackground();
            }
        });
        task = backgroundTask;
    }

    @Override
    protected void done() {
        Object result = null;
        try {
            // get() does not block here: done() runs only after the computation finished or was
            // cancelled.
            result = get();
        } catch (Exception e) {
            // A cancelled task ends quietly with a null result; other failures are rethrown with
            // their cause.
            if (!isCancelled()) {
                throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause() != null ? e.getCause() : e);
            }
        }
        final Object value = result;
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                // State 3 marks the task finished, whether or not onPostExecute runs.
                task.state = 3;
                // Checked on the main thread right before delivery, so a cancel between finishing
                // and this post still suppresses onPostExecute.
                if (!task.cancelled.get() && !isCancelled()) {
                    task.onPostExecute(value);
                }
            }
        });
    }
}
