package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches of URLs shared by everyone who asks for the same URL while it is loading: the first ask
 * starts a FetchTask, later ones only join its listener list; the task hands the result to all.
 */
public final class ListenerRegistry {
    public final HashMap listeners = new HashMap();

    public void fetch(String url, Listener listener) {
        boolean start;
        // Lookup and add share one lock, so exactly one caller per URL finds no list and starts
        // the fetch.
        synchronized (listeners) {
            List list = (List) listeners.get(url);
            start = list == null;
            if (start) {
                list = new ArrayList();
                listeners.put(url, list);
            }
            list.add(listener);
        }
        if (start) {
            // Started outside the lock, so other callers are not held up by starting the task.
            new FetchTask(this, url).execute();
        }
    }
}
