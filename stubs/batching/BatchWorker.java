// Replacement: the Matomo tracker's dispatcher: it queues hits and runs the project's own copy of the dispatch
// loop (app.tasks.SdkRunnable's default case) on a thread of its own while hits wait.
package batching;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.concurrent.Semaphore;

import app.tasks.SdkRunnable;

public final class BatchWorker {
    public static final String TAG = "Dispatcher";
    public final Context context;
    public final Object lock = new Object();
    public final Semaphore permits = new Semaphore(0);
    public final BatchQueue queue;
    public final RequestSender sender;
    public final Object config = new SendConfig(5000, false);
    public volatile long intervalMs;
    public int backoff;
    public volatile boolean running;

    public BatchWorker(Context context, String url, long intervalMs) {
        this.context = context;
        this.queue = new BatchQueue(new Throttle(new File(context.getCacheDir(), "tracker_offline")));
        this.sender = new RequestSender(url);
        this.intervalMs = intervalMs;
    }

    /** Whether the device is online, so that queued hits may be sent. */
    public static boolean hasPending(BatchWorker worker) {
        ConnectivityManager manager = (ConnectivityManager) worker.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void submit(Request request) {
        queue.items.add(request);
        synchronized (lock) {
            if (!running) {
                running = true;
                new Thread(new SdkRunnable(this, 6), TAG).start();
            }
        }
    }

    /** Sends what is queued now instead of at the end of the interval. */
    public void dispatch() {
        permits.release();
    }
}
