package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.a0_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.core.Scheduler;
import app.core.TaskQueue;

/**
 * The ad SDK's app-lifecycle side: the ActivityLifecycleListener registered at the SDK's start
 * (start) calls in here. eventHelper holds the serial event queue (b) and the set of started
 * activities (c) that the comeback check uses; timeTracker counts the foreground time; startFlag
 * tells whether the last started activity was one of the SDK's own.
 */
public final class LifecycleOwner {
    public static LifecycleOwner instance = new LifecycleOwner();

    /** a0_2 kind of the event helper. */
    public static final int EVENT_HELPER = 12;

    /**
     * The set of started activities begins empty.
     */
    public final a0_2 eventHelper = new a0_2(new TaskQueue(), EVENT_HELPER, new HashSet());
    public final ActiveTimeTracker timeTracker = new ActiveTimeTracker();
    public final FlagHolder startFlag = new FlagHolder();
    public WeakReference<Activity> lastActivity;
    public boolean started;

    /**
     * Starts the SDK's lifecycle jobs once: registers the listeners on the application, marks the
     * SDK ready and runs the first app-alert check (with the periodic ping).
     */
    public static synchronized void start(Context context) {
        LifecycleOwner owner = instance;
        // started is checked and set under the class lock, so concurrent starts register the
        // listeners only once.
        if (owner.started) {
            return;
        }
        owner.started = true;
        // The application context must be an Application, or this cast fails before anything is
        // registered.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(owner));
        // Phase 0 forwards resume, pause and destroy to the observers in HostCallbacks' registry.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(null, 0));
        // ready is set before the first alert check is posted, so that check sees the SDK as
        // started.
        SdkState.instance.ready = true;
        Scheduler.post(new AlertRunnable(SdkState.instance, true, context));
    }

    /** Notes the activity the SDK last saw created (created) or resumed. */
    public final synchronized void registerActivity(Activity activity, boolean created) {
        // Held weakly, so the SDK never keeps a finished activity alive.
        this.lastActivity = new WeakReference<>(activity);
    }
}
