package app.host;

import android.app.Activity;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What a mediated banner reports to the banner that hosts it (no fill, config unavailable, refresh,
 * the view to show, a click), plus the per-activity registry of lifecycle observers
 * (app.ads.LifecycleTarget): register/unregister fill {@link #listenersByActivity}, which the SDK's
 * activity lifecycle listener (phase 0) reads to forward resume/pause/destroy.
 */
public interface HostCallbacks {
    /** Activity -> Set of observers; weak keys, so a finished activity drops out. */
    WeakHashMap<Activity, Set> listenersByActivity = new WeakHashMap<>();

    /**
     * Registering one observer twice for an activity keeps one entry; one observer may sit under
     * several activities.
     */
    static void register(Activity activity, Object observer) {
        // Other readers must lock on the map too, as neither it nor its sets are synchronized.
        synchronized (listenersByActivity) {
            Set observers = listenersByActivity.get(activity);
            if (observers == null) {
                observers = new HashSet();
                listenersByActivity.put(activity, observers);
            }
            observers.add(observer);
        }
    }

    /**
     * Removes the observer from every activity and drops any set it leaves empty, so these methods
     * never leave an empty set behind.
     */
    static void unregister(Object observer) {
        synchronized (listenersByActivity) {
            Iterator<Set> it = listenersByActivity.values().iterator();
            while (it.hasNext()) {
                Set observers = it.next();
                observers.remove(observer);
                if (observers.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    void onNoFill(Object reason);

    void onConfigUnavailable();

    void onRefresh();

    void showView(View view);

    void reportClick();
}
