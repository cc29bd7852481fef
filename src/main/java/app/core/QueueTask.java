/*
 * Posted through Scheduler by TaskQueue.enqueue. When run, it appends its task to the queue, then
 * either posts the queue's drainTask through Storage or calls runNext directly. postViaStorage is
 * final and true, so the Storage path is the one taken.
 */
package app.core;

public final class QueueTask implements Runnable {

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        queue.queue.add(task);
        if (queue.postViaStorage)
          Storage.instance.post(queue.drainTask);
        else
          queue.runNext();
        return;

      default:
        // Any kind other than 0 first removes the task from the queue's callbacks map before
        // appending it.
        queue.callbacks.remove(task);
        queue.queue.add(task);
        if (queue.postViaStorage)
          Storage.instance.post(queue.drainTask);
        else
          queue.runNext();
        return;
    }
  }

  public final Runnable task;
  public final int kind;
  public final TaskQueue queue;

  public QueueTask(TaskQueue taskQueue, Runnable runnable, int kind) {
    this.kind = kind;
    queue = taskQueue;
    task = runnable;
  }

}
