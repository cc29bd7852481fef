/*
 * Keeps a shared ActiveTimeTracker in step with activities arriving and leaving: mode 0 registers
 * the activity and any other mode unregisters it, each under the tracker's lock. When the tracker
 * turns active, the start of the span is recorded. When it turns inactive, addActiveTime is called
 * with the current time and the stop is recorded. On first use, or after a long background gap, a
 * fresh session starts with zeroed active time.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;

public final class ActivityTrackingTask implements Runnable {
    public final Activity activity;
    public final ActiveTimeTracker tracker;
    public final int mode;

    public ActivityTrackingTask(ActiveTimeTracker tracker, Activity activity, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                synchronized (tracker) {
                    boolean wasActive = tracker.isActive();
                    tracker.activities.add(activity);
                    if (!wasActive) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A sessionStart of 0 means no session yet. Example: stopped at 1,000,000
                        // and resumed at 2,900,000 gives 2,900,000 - 1,800,000 = 1,100,000, later
                        // than the stop, so a new session begins. A stoppedAt of -1 never resets.
                        if (tracker.sessionStart != 0L) {
                            long stoppedAt = tracker.stoppedAt;
                            // A new session starts after more than 30 minutes in the background.
                            if (stoppedAt != -1L && stoppedAt < elapsedRealtime - 1800000L) {
                                tracker.sessionStart = System.currentTimeMillis();
                                tracker.activeTime = 0L;
                            }
                        } else {
                            tracker.sessionStart = System.currentTimeMillis();
                            tracker.activeTime = 0L;
                        }
                        // Throws NullPointerException for a null activity.
                        activity.getClass();
                        // The removal branch depends on both values: startedAt marks where the
                        // running span began, and a stoppedAt of -1 means it is still running.
                        tracker.startedAt = elapsedRealtime;
                        tracker.stoppedAt = -1L;
                    }
                }
                return;
            default:
                synchronized (tracker) {
                    boolean wasActive = tracker.isActive();
                    tracker.activities.remove(activity);
                    // The span is closed only when this removal turns the tracker from active to
                    // inactive; removing one of several activities leaves timing alone.
                    if (wasActive && !tracker.isActive()) {
                        activity.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        tracker.addActiveTime(elapsedRealtime);
                        tracker.startedAt = -1L;
                        tracker.stoppedAt = elapsedRealtime;
                    }
                }
        }
    }
}
