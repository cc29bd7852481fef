/*
 * Has two roles, chosen by kind. Kind 1 is posted after a 100 ms delay when a save is requested;
 * it clears the pending flag and hands the store's kind-0 saveTask to the pool. Kind 0 runs
 * writeFile and logs any failure.
 */
package app.core;

public final class WriteTask implements Runnable {

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        try {
          PrefsStore.writeFile(store, store.file);
        } catch (Exception exception) {
          app.util.SdkLog.error((new StringBuilder()).append("Couldn't write to ").append(store.file).toString(), exception);
        }
        break;
      default:
        // Cleared before the write is queued, so apply calls made during the write schedule
        // another save.
        store.saving.set(false);
        BackgroundTask.runOnPool(store.saveTask);
        break;
    }
  }

  public final PrefsStore store;
  public final int kind;

  public WriteTask(PrefsStore prefsStore, int kind) {
    this.kind = kind;
    store = prefsStore;
  }

}
