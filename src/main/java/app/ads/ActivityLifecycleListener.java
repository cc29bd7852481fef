/*
 * Forwards activity lifecycle callbacks to one of two owners, chosen by phase. With phase 0 the
 * owner is a HostCallbacks: resume, pause and destroy are relayed to the LifecycleTarget set kept
 * for that activity in its listenersByActivity WeakHashMap, while create, start and stop do
 * nothing. With any other phase the owner is a LifecycleOwner. Create, start and stop become tasks
 * on the TaskQueue held by its eventHelper, resume and pause become ActivityTrackingTask entries
 * on its timeTracker, and some starts also post a DialogRunnable to Storage.instance. Saving
 * instance state is ignored in both phases.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.j_2;

import app.core.Storage;
import app.core.TaskQueue;

import app.host.HostCallbacks;

import app.tasks.TaskRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Selects the behaviour of every callback: 0 means the HostCallbacks path and any other value
     * the LifecycleOwner path. The one-argument constructor sets 1.
     */
    public int phase;

    /**
     * Each callback casts this to HostCallbacks or LifecycleOwner according to phase, so its type
     * must match the phase or a ClassCastException follows.
     */
    public final Object owner;

    public ActivityLifecycleListener(LifecycleOwner owner) {
        this.owner = owner;
        this.phase = 1;
    }

    public ActivityLifecycleListener(Object owner, int phase) {
        this.phase = phase;
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.phase) {
            case 0:
                return;
            default:
                // Null check on activity: a null activity throws NullPointerException before any
                // state is touched.
                activity.getClass();
                LifecycleOwner owner = (LifecycleOwner) this.owner;
                owner.registerActivity(activity, true);
                // The mode-0 DialogRunnable is posted only on a fresh creation, not when the
                // activity is recreated from saved state. It is never posted for activities that
                // ViewUtils.isInternalActivity reports as internal.
                if (savedInstanceState == null && !ViewUtils.isInternalActivity(activity)) {
                    Storage.instance.post(new DialogRunnable(activity, 0));
                }
                a0_2 helper = owner.eventHelper;
                TaskQueue eventQueue = (TaskQueue) helper.b;
                // The create event is queued rather than handled inline, and it carries both the
                // activity and its saved bundle.
                TaskRunnable t = new TaskRunnable(helper, activity, savedInstanceState, 5);
                eventQueue.enqueue(t);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.phase) {
            case 0:
                // The listener set is removed from the map, not just read, so later callbacks for
                // this activity find no listeners after each one has received onDestroy.
                Set<LifecycleTarget> listeners = (Set)((WeakHashMap) ((HostCallbacks) this.owner).listenersByActivity).remove(activity);
                if (listeners != null) {
                    Iterator iterator = listeners.iterator();
                    while(iterator.hasNext()) {
                        LifecycleTarget listener = (LifecycleTarget)iterator.next();
                        listener.onDestroy();
                    }
                }
                return;
            default:
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.phase) {
            case 0:
                Set<LifecycleTarget> listeners;
                listeners = (Set) ((WeakHashMap) ((HostCallbacks) this.owner).listenersByActivity).get(activity);
                // Iterates over a copy, so a listener that registers or unregisters during onPause
                // does not change the set being walked. A missing entry gives an empty iteration.
                Iterator<LifecycleTarget> iter = (listeners == null ? (Iterable) Collections.emptyList() : new ArrayList(listeners)).iterator();
                while (iter.hasNext()) {
                    LifecycleTarget listener = (LifecycleTarget) iter.next();
                    listener.onPause();
                }
                return;
            default:
                ActiveTimeTracker tracker = ((LifecycleOwner)this.owner).timeTracker;
                tracker.getClass();
                // The last argument separates this pause (1) from the resume path below (0). Both
                // enqueue on the tracker's listeners queue.
                ActivityTrackingTask task = new ActivityTrackingTask(tracker, activity, 1);
                tracker.listeners.enqueue(task);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.phase) {
            case 0:
                Iterator iter;
                Set<LifecycleTarget> listeners = (Set) ((WeakHashMap) ((HostCallbacks) this.owner).listenersByActivity).get(activity);
                // Uses the same copy-then-iterate pattern as onActivityPaused, so resume listeners
                // may change the stored set safely.
                iter = (listeners == null ? (Iterable) Collections.emptyList() : new ArrayList(listeners)).iterator();

                while(iter.hasNext()) {
                    LifecycleTarget target = (LifecycleTarget) iter.next();
                    target.onResume();
                }
                return;
            default:
                ActiveTimeTracker tracker = ((LifecycleOwner)this.owner).timeTracker;
                tracker.getClass();
                ActivityTrackingTask task = new ActivityTrackingTask(tracker, activity, 0);
                tracker.listeners.enqueue(task);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.phase) {
            case 0:
                return;
            default:
                LifecycleOwner owner = (LifecycleOwner) this.owner;
                FlagHolder startFlag = owner.startFlag;
                startFlag.getClass();
                // startFlag remembers whether the previously started activity was internal. A
                // mode-1 DialogRunnable is posted only when a non-internal activity starts after a
                // non-internal one. For example, internal then external posts nothing, but
                // external then external posts it.
                boolean current = ViewUtils.isInternalActivity(activity);
                if (!current) {
                    if (!startFlag.value) {
                        Storage.instance.post(new DialogRunnable(activity, 1));
                    }
                }

                startFlag.value = current;
                a0_2 helper = owner.eventHelper;

                helper.getClass();
                // The internal flag is recomputed here and handed to the AlertRunnable queued on
                // the same TaskQueue as create and stop events.
                current = ViewUtils.isInternalActivity(activity);

                TaskQueue eventQueue = (TaskQueue) helper.b;
                AlertRunnable t = new AlertRunnable(helper, activity, current, 0);
                eventQueue.enqueue(t);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.phase) {
            case 0:
                return;
            default:
                a0_2 helper = ((LifecycleOwner)this.owner).eventHelper;
                TaskQueue eventQueue = (TaskQueue) helper.b;
                j_2 t = new j_2(helper, 13, activity);
                eventQueue.enqueue(t);
        }
    }
}
