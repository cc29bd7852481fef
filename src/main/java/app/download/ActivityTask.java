/*
 * Runnable that does one of three MainActivity jobs, picked by kind: 0 starts the activity's ad
 * loader, 1 shows a one-time rating dialog and then stops the review timer, and any other value
 * loads the StartApp interstitial with an AdEventHandler that shows the ad once it arrives.
 * ReviewTimerTask queues kinds 1 and 2 on the UI thread.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import app.ads.ReviewDialogListener;

import androidx.appcompat.app.AlertDialog;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.initAdLoader();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // The "DATA" preferences file holds the "review" flag; ReviewDialogListener is
                    // handed the same preferences, so its OK handler works on the file read here.
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE);
                    // ask for a rating only until the user has reviewed
                    if (!sharedPreferences.getBoolean("review", false)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity).setTitle("Review");
                        builder.setMessage("Please rate us with *****");
                        ReviewDialogListener listener = new ReviewDialogListener(sharedPreferences, 2, mainActivity);
                        builder.setPositiveButton(android.R.string.ok, listener);
                        builder.create().show();
                    }
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                // Cancelled whether or not the dialog appeared, so a timer started for this prompt
                // fires it no more than once.
                mainActivity.reviewTimer.cancel();
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startAppInterstitial.loadAd(new AdEventHandler(mainActivity));
                return;
        }
    }
}
