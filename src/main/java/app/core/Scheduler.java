package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

/**
 * The ad SDK's main-thread poster: runs work on the main looper through
 * {@link #handler}, which the SDK start may replace by the platform's async handler, plus the small
 * activity helpers the SDK uses around it.
 */
public final class Scheduler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so a handler swapped in by the SDK start is seen by posts from any thread.
     */
    public static volatile Handler handler = mainHandler;

    private Scheduler() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public static boolean isOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs at once when called on the main thread, otherwise posts. */
    public static void runOnUiThread(Runnable runnable) {
        if (isOnUiThread()) {
            // Runs synchronously, ahead of anything already queued on the main looper.
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** The activity behind a context (through its ContextWrappers), or null. */
    public static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so it is caught inside the loop; a context that is
        // no wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The top activity of an embedded activity (its parent chain). */
    public static Activity unwrap(Activity activity) {
        while (activity != null && activity.getParent() != null) {
            activity = activity.getParent();
        }
        return activity;
    }

    /** The activity behind the context when there is one, else the context itself. */
    public static Context resolveContext(Context context) {
        Activity activity = findActivity(context);
        return activity != null ? activity : context;
    }

    public static boolean isFinishing(Activity activity) {
        // Null counts as finishing, so callers need no separate null check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isClosing(Activity activity) {
        // A configuration change (e.g. rotation) also counts as closing, since the activity is
        // about to be recreated.
        return isFinishing(activity) || activity.isChangingConfigurations();
    }

    /** An activity can start another one while it is neither finishing nor destroyed. */
    public static boolean canLaunch(Activity activity) {
        return !isFinishing(activity);
    }

    public static boolean isLargeScreen(Context context) {
        // Size classes are ordered values under the mask, so both large and xlarge screens pass.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
