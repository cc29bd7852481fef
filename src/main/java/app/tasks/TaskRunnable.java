package app.tasks;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AlertRunnable;
import app.ads.SdkState;
import app.core.Scheduler;

/**
 * R8-merged Runnable of the ad SDK, built as (a, b, c, kind). Kind 5 is the activity-created job on
 * the SDK's event queue (a = the event helper, b = the activity, c = its saved state): a freshly
 * created activity (no saved state) gets the app-alert check on the main thread. Kind 6 belongs
 * to VectorPrefs.refresh (a = the prefs, b = the callback, c = the state read).
 */
public final class TaskRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public TaskRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                Activity activity = (Activity) this.b;
                Bundle savedState = (Bundle) this.c;
                // Only a fresh activity gets the alert. One recreated with saved state, for
                // example after rotation, skips it, so one launch shows it once.
                if (savedState == null) {
                    // The check is posted rather than run inline, so the activity's own creation
                    // finishes first.
                    Scheduler.post(new AlertRunnable(SdkState.instance, false, activity));
                }
                return;
            case 6:
                // VectorPrefs.refresh on the pool: the vector has no other source than the stored
                // preferences, so the state read is handed back to be kept (and re-stamped) as the fresh value.
                ((app.ads.ResultCallback) this.b).onResult(this.c);
                return;
            default:
                // An unknown kind fails loudly here instead of doing nothing silently.
                throw new IllegalStateException("TaskRunnable kind " + this.kind);
        }
    }
}
