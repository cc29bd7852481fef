/*
 * Runs the banner owner's loader in doInBackground and, once that returns, runs the stored
 * callback in onPostExecute; the background result is always null.
 */
package app.ads;

import ads.BannerController;
import app.core.BackgroundTask;

public final class RunnableTask extends BackgroundTask {
    public final BannerController owner;
    public final Runnable task;

    public RunnableTask(BannerController owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final Object doInBackground() {
        this.owner.loader.load();
        return null;
    }

    @Override
    public final void onPostExecute(Object unused) {
        task.run();
    }
}
