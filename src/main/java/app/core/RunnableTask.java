/*
 * Runs one queued Runnable on the pool. onPostExecute clears the queue's current task and starts
 * the next one, so queued entries run one at a time.
 */
package app.core;

public final class RunnableTask extends BackgroundTask {

  @Override
  public final Object doInBackground() {
    task.run();
    return null;
  }

  @Override
  public final void onPostExecute(Object obj) {
    queue.current = null;
    queue.runNext();
  }

  public final Runnable task;
  public final TaskQueue queue;

  public RunnableTask(TaskQueue taskQueue, Runnable runnable) {
    queue = taskQueue;
    task = runnable;
  }

}
