package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

/**
 * The platform behaviour below API 26 (AppContext.getInstance() picks it; Api26 and Api28 extend
 * it, so it is the type callers cast the instance to).
 */
public class PlatformCompatDefault extends LegacyPlatformCompat {

    @Override
    public Notification createNotification(Activity activity, String title, String text, PendingIntent pendingIntent) {
        // Uses the app's own icon as the small icon; auto-cancel removes the notification once it
        // is tapped.
        Notification.Builder builder = createNotificationBuilder(activity)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(activity.getApplicationInfo().icon)
                .setAutoCancel(true);
        // Without an intent, tapping the notification opens nothing.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        return builder.build();
    }

    /** PendingIntent flags the platform requires (none below API 23). */
    @Override
    public int getRequiredFlags() {
        // FLAG_IMMUTABLE exists only from API 23; from API 31 a PendingIntent must state its
        // mutability.
        return android.os.Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    @Override
    public Handler createHandler(Looper looper) {
        return new Handler(looper);
    }

    /** The lowest API level this behaviour is for. */
    @Override
    public int getMinSdk() {
        return 1;
    }
}
