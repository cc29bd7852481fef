package util;

import adloader.AdLoader;

import android.app.Dialog;
import android.widget.Toast;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.download.DownloadJob;
import app.download.DownloadRunnable;
import app.download.UrlPostRunnable;
import facebook.video.downloader.fb.saver.savefrom.MainActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The save steps: kind 0 is the app server's answer to a link to save, which starts its download. */
public final class Helpers implements Callback {
    public final int kind;

    public Helpers(int kind) {
        this.kind = kind;
    }

    /** Posts the link to the app server: at once when onThisThread, else from the main thread, which the dialog needs. */
    public static void loadUrl(String url, boolean onThisThread) {
        // The request is built here, so running it now or on the main thread sends the same post.
        UrlPostRunnable post = new UrlPostRunnable(url, 1);
        if (onThisThread) {
            post.run();
        } else {
            // This returns before the post runs, so the caller cannot rely on it having been sent.
            MainActivity.runAction(post);
        }
    }

    /**
     * Shows the ad SDK's loaded interstitial first, then runs the action when it is closed; with no
     * interstitial loaded, or one the SDK refuses now (cooldown, still showing), the action runs at once.
     */
    public static void loadInterstitialAd(Runnable action) {
        AdLoader interstitial = MainActivity.interstitialAd;
        // The loaded flag and the null check come before show. When show returns false, control
        // falls through and the action runs at once.
        if (MainActivity.Companion.getAdLoaded() && interstitial != null
                && interstitial.show(MainActivity.instance, action)) {
            return;
        }
        action.run();
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure is reported as an empty url and title, which done() treats as "no video
        // found".
        MainActivity.runAction(() -> done("", ""));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The reply holds the title first and the url second. Note that done() takes them in the
        // opposite order.
        String[] reply = network.LinkCallback.readReply(response);
        String videoTitle = reply[0];
        String videoUrl = reply[1];
        // The values are copied into locals before being posted, because the Toast, the dialog and
        // the download start must run on the main thread.
        MainActivity.runAction(() -> done(videoUrl, videoTitle));
    }

    private static void done(String url, String title) {
        MainActivity activity = MainActivity.instance;
        Dialog dialog = activity.loadingDialog;
        // The dialog may never have been shown, so it can be null here.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (url.isEmpty()) {
            Toast.makeText(activity, "Please try other url. No video found.", Toast.LENGTH_LONG).show();
            return;
        }
        File folder = activity.galleryFolder();
        // The result is not checked. If the folder is still missing, the FileOutputStream below
        // throws and the catch reports it.
        folder.mkdirs();
        // The name is a millisecond timestamp, for example 1700000000000.mp4.
        String fileName = System.currentTimeMillis() + ".mp4";
        try {
            DownloadJob job = new DownloadJob(url, fileName, new FileOutputStream(new File(folder, fileName)), title, activity);
            // The job is handed to its own executor, and done() returns without waiting for the
            // download.
            job.executor.execute(new DownloadRunnable(job, 0));
        } catch (IOException e) {
            Toast.makeText(activity, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
