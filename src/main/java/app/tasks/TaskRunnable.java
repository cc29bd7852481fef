package app.tasks;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AlertRunnable;
import app.ads.SdkState;
import app.core.Scheduler;

/**
 * Activity-created job on the SDK's event queue (kind 5): a freshly created activity (no saved
 * state) gets the app-alert check on the main thread.
 */
public final class TaskRunnable implements Runnable {
    public final Object helper;
    public final Activity activity;
    public final Bundle savedState;
    public final int kind;

    public TaskRunnable(Object helper, Activity activity, Bundle savedState, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.savedState = savedState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.savedState == null) {
            Scheduler.post(new AlertRunnable(SdkState.instance, false, this.activity));
        }
    }
}
