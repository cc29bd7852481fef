package app.core;

import app.ads.ResultCallback;

/** The CachedValue under the method names some of its subclasses use (read, refresh, write). */
public abstract class CachedPreference extends CachedValue {
    public CachedPreference(String key, long ttlMs) {
        super(key, ttlMs);
    }

    public abstract Object read(PrefsStore prefsStore);

    public abstract void refresh(ResultCallback resultCallback);

    public abstract void write(PrefsEditor prefsEditor, Object value);

    @Override
    public final Object readValue(PrefsStore prefsStore) {
        return read(prefsStore);
    }

    @Override
    public final void loadAsync(ResultCallback resultCallback) {
        refresh(resultCallback);
    }

    @Override
    public final void writeValue(PrefsEditor prefsEditor, Object value) {
        write(prefsEditor, value);
    }
}
