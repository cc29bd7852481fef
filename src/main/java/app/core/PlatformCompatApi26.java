/*
 * From API 26 on, notifications are built for one fixed channel. That channel is created or
 * refreshed with the given name and description each time a notification is shown.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** API 26+: notifications go through the SDK's own channel, created when a notification is shown. */
public class PlatformCompatApi26 extends PlatformCompatDefault {
    public static final String CHANNEL_ID = "appbrain_app_alerts";

    @Override
    public void onNotificationShown(Activity activity, String title, String text) {
        createNotificationChannel(activity, title, text);
    }

    @Override
    public void createNotificationChannel(Context context, String name, String description) {
        // Creating a channel whose id already exists only updates its name and description, so
        // repeating this on each notification does not add channels.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    @Override
    public Notification.Builder createNotificationBuilder(Activity activity) {
        // On API 26 and later a notification without a channel is not shown, so the builder
        // carries the channel id.
        return new Notification.Builder(activity, CHANNEL_ID);
    }

    @Override
    public int getMinSdk() {
        return 26;
    }
}
