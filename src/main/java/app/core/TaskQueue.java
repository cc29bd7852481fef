/*
 * Serial queue for Runnables. enqueue posts a QueueTask through Scheduler, which appends to queue
 * and triggers a drain. runNext starts a RunnableTask only when none is current, and that task's
 * onPostExecute clears current and calls runNext again.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;

public final class TaskQueue {

  public final void runNext() {
    // Returns while a task is still running; that task's completion calls runNext again.
    if (current != null) return;
    Runnable r = (Runnable)queue.poll();
    if (r == null)
      return;

    current = new RunnableTask(this, r);
    // Passes an empty argument array; RunnableTask ignores its arguments.
    current.execute(new Void[0]);
  }

  public final void enqueue(Runnable r) {
    Scheduler.post(new QueueTask(this, r, 0));
  }

  public final LinkedList queue = new LinkedList();
  public final Handler handler;
  public final HashMap callbacks;
  public final boolean postViaStorage = true;
  public final app.tasks.SdkRunnable drainTask;
  /**
   * Non-null from the time a task starts until its onPostExecute runs.
   */
  public RunnableTask current;

  public TaskQueue() {
    // Handler
    this.handler = new Handler(Looper.getMainLooper());

    this.callbacks = new HashMap();

    this.drainTask = new app.tasks.SdkRunnable(this, 18);
  }

}
