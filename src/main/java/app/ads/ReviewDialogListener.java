package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** OK of the app's review dialog: kind 2 records "review" in the prefs and opens the app's store page. */
public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;
    public final int kind;
    public final Activity activity;

    public ReviewDialogListener(SharedPreferences prefs, int kind, Activity activity) {
        this.prefs = prefs;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Recorded before the store opens, so it holds even if nothing handles the market link.
        prefs.edit().putBoolean("review", true).apply();
        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
