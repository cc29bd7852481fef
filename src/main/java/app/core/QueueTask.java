package app.core;

public final class QueueTask implements Runnable {

  @Override
  public final void run() {
    int i = kind;
    Runnable runnable = task;
    TaskQueue taskQueue = queue;
    // Kind 0 only enqueues; any other kind first drops the runnable from the pending callbacks map
    // so it is not run twice.
    switch (i) {
      case 0:
        taskQueue.queue.add(runnable);
        // With postViaStorage the drain happens on the Storage thread instead of directly on the
        // caller.
        if (taskQueue.postViaStorage)
          Storage.instance.post(taskQueue.drainTask);
        else
          taskQueue.runNext();
        return;

      default:
        taskQueue.callbacks.remove(runnable);
        taskQueue.queue.add(runnable);
        if (taskQueue.postViaStorage)
          Storage.instance.post(taskQueue.drainTask);
        else
          taskQueue.runNext();
        return;
    }
  }

  public final Runnable task;
  public final int kind;
  public final TaskQueue queue;

  public QueueTask(TaskQueue taskQueue, Runnable runnable, int i) {
    kind = i;
    queue = taskQueue;
    task = runnable;
  }

}
