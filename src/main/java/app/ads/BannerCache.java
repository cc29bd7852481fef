package app.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.Listener;

/**
 * The house-banner cache: answers a request for (ad id, analytics text) from an unexpired entry,
 * or queues the callback and fetches the banner from the server (BannerFetchTask, one fetch per
 * key at a time). Used on the main thread.
 */
public final class BannerCache {
    public static BannerCache instance;

    /** Results by key; a result with no ad is kept too (CacheEntry's shorter expiry). */
    public final HashMap entries = new HashMap();
    /** Callbacks waiting for the fetch of a key. */
    public final HashMap pending = new HashMap();
    /** The app package of the offer shown last (BannerRendererLoader). */
    public String lastPackage;

    public final void request(Integer adId, String text, Listener callback) {
        AdKey key = new AdKey(adId, text);
        CacheEntry entry = (CacheEntry) this.entries.get(key);
        // An expired entry counts as a miss: it is dropped below and fetched again.
        if (entry != null && entry.expiresAt > SystemClock.elapsedRealtime()) {
            callback.onResult(entry.source);
            return;
        }
        // Drops the expired entry. On a plain miss this does nothing.
        this.entries.remove(key);
        List waiting = (List) this.pending.get(key);
        // A fetch for this key is already running. The callback joins its waiting list instead of
        // starting a second fetch.
        if (waiting != null) {
            waiting.add(callback);
            return;
        }
        // First caller for this key. The list is registered before the fetch starts, so later
        // callers join it.
        waiting = new ArrayList();
        waiting.add(callback);
        this.pending.put(key, waiting);
        new BannerFetchTask(this, key).execute();
    }
}
