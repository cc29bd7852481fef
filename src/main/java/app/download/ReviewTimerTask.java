/*
 * Timer task that hands its work to the activity's UI thread, since dialogs and views must not be
 * touched from the Timer thread: kind 0 queues the review prompt (ActivityTask kind 1) and any
 * other kind queues the interstitial load (ActivityTask kind 2).
 */
package app.download;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

import java.util.TimerTask;

public final class ReviewTimerTask extends TimerTask {
    public static final int CODE = 0;
    public final int kind;
    public final MainActivity activity;

    public ReviewTimerTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                mainActivity.runOnUiThread(new ActivityTask(mainActivity, 1));
                return;
            default:
                mainActivity.runOnUiThread(new ActivityTask(mainActivity, 2));
                return;
        }
    }
}
