package com.appbrain;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.bundle.AppAlert;
import app.core.AppContext;
import app.core.BackgroundTask;

/**
 * The ad SDK's service. "appalert": the tap on an app-alert notification (AlertRunnable posts it
 * with the alert's bytes): the alert is recorded as acted on (app.tasks.SdkRunnable case 15:
 * discarded, and the action counted by its category and status).
 */
public class AppBrainService extends Service {
    public static final String ALERT_EXTRA = "appbrain.internal.AppAlertNotificationManager.Alert";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        AppContext.init(this);
        // A null intent or any other action does nothing but stop.
        if (intent != null && "appalert".equals(intent.getAction())) {
            byte[] bytes = intent.getByteArrayExtra(ALERT_EXTRA);
            if (bytes != null) {
                try {
                    // Malformed bytes throw here and are only logged, so the tap is not recorded.
                    AppAlert alert = (AppAlert) ((protobuf.GeneratedMessageLite) AppAlert.defaultInstance).getParserForType().parseFrom(bytes);
                    BackgroundTask.runOnPool(new app.tasks.SdkRunnable(alert, 15));
                } catch (Exception e) {
                    app.util.SdkLog.error("appalert", e);
                }
            }
        }
        // stopSelf(startId) stops only if no newer start has arrived, so a later command keeps the
        // service running.
        stopSelf(startId);
        // Not restarted after being killed, so a lost tap is not delivered again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
