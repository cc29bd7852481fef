package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** API 26+: notifications go through the SDK's own channel, created when a notification is shown. */
public class PlatformCompatApi26 extends PlatformCompatDefault {
    public static final String CHANNEL_ID = "appbrain_app_alerts";

    @Override
    public void onNotificationShown(Activity activity, String title, String text) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(text);
        ((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    @Override
    public Notification.Builder createNotificationBuilder(Activity activity) {
        return new Notification.Builder(activity, CHANNEL_ID);
    }

    @Override
    public int getMinSdk() {
        return 26;
    }
}
