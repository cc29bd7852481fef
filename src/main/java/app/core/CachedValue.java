package app.core;

import app.ads.ResultCallback;

/**
 * A value of the ad SDK kept in the local prefs file with the time it was saved under its key.
 * getValue() reads it from the prefs once and, when the saved time is older than ttl (or in the future), marks it stale and
 * asks the subclass for a fresh value (app.tasks.SdkRunnable case 19); the fresh value comes back
 * through a ResultCallback of kind 2, which stores it with the time and clears stale.
 */
public abstract class CachedValue {
    public final String key;
    public final long ttl;
    public Object value;
    public boolean initialized;
    public boolean stale;
    /**
     * Case 19 is the refresh check described above; getValue() runs it on every call while holding
     * this object's lock.
     */
    public final Runnable refreshCheck = new app.tasks.SdkRunnable(this, 19);

    public CachedValue(String key, long ttlMs) {
        this.key = key;
        this.ttl = ttlMs;
    }

    /** The value as stored in the prefs (or its default). */
    public abstract Object readValue(PrefsStore prefsStore);

    /** Produces a fresh value and hands it to the callback. */
    public abstract void loadAsync(ResultCallback resultCallback);

    /** Stores the value with the editor. */
    public abstract void writeValue(PrefsEditor prefsEditor, Object value);

    /** The current value, after the refresh check. */
    public final synchronized Object getValue() {
        // The returned value can still be the stale one; a fresh value may arrive later through
        // the callback.
        refreshCheck.run();
        return value;
    }
}
