package callback;

import android.util.Log;

import java.io.IOException;
import java.util.TimerTask;

import app.download.ActivityTask;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * MainActivity's replies: kind 2 is the app server's answer to openinit.php, sent once at start;
 * kind 0 listens to the ad SDK's interstitial: it keeps the loaded flag and, after a failure, loads it again
 * after MainActivity.retryDelay, one retry at a time, at most MAX_RETRIES in a row.
 */
public final class MainActivityCallback implements Callback, app.ads.api.InterstitialListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("E", "openinit failed", e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.i("E", "openinit " + response.code());
        // The body is never read, but the response must still be closed so OkHttp can release its
        // connection.
        response.close();
    }

    @Override
    public final void onAdLoaded() {
        MainActivity.Companion.setAdLoaded(true);
        // A successful load resets the retry budget, so later failures may retry again.
        activity.setRetryCount(0);
    }

    @Override
    public final void onAdFailed(app.ads.api.LoadError error) {
        MainActivity.Companion.setAdLoaded(false);
        // Nothing is scheduled while a retry is already pending, or once MAX_RETRIES failures have
        // come in a row without a load.
        if (activity.isLoading() || activity.getRetryCount() >= MainActivity.MAX_RETRIES) {
            return;
        }
        // Loading is set before the task is scheduled, so a second failure arriving meanwhile
        // cannot schedule a second retry.
        activity.setLoading(true);
        activity.setRetryCount(activity.getRetryCount() + 1);
        activity.getRetryTimer().schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the reload is handed back to the UI
                // thread.
                activity.runOnUiThread(new ActivityTask(activity, 0));
            }
        }, MainActivity.retryDelay);
    }

    @Override
    public final void onPresented() {
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onDismissed(boolean clicked) {
        // A dismissed interstitial is used up, so the flag is cleared until the next load.
        MainActivity.Companion.setAdLoaded(false);
    }
}
