/*
 * Keeps a user agent string in preferences under "cached_user_agent", passing 86400000 ms (one
 * day) to CachedValue and reading back the constructor's default when nothing is stored. loadAsync
 * defers loading by posting two nested CallbackTasks, wrapping the caller's callback, after 5000
 * ms.
 */
package app.core;

import app.tasks.CallbackTask;

import app.ads.ResultCallback;

public final class CachedUserAgent extends CachedValue {
    public final String defaultUserAgent;
    public final String prefKey;

    public CachedUserAgent(String defaultUserAgent) {
        super("cached_user_agent", 86400000L);
        this.defaultUserAgent = defaultUserAgent;
        this.prefKey = "cached_user_agent";
    }

    @Override // app.core.CachedValue
    public final Object readValue(PrefsStore prefsStore) {
        return prefsStore.getString(this.prefKey, this.defaultUserAgent);
    }

    @Override // app.core.CachedValue
    public final void loadAsync(ResultCallback resultCallback) {
        Scheduler.postDelayed(new CallbackTask(this, 20, new CallbackTask(this, 19, resultCallback)), 5000L);
    }

    @Override // app.core.CachedValue
    public final void writeValue(PrefsEditor prefsEditor, Object value) {
        prefsEditor.putString(this.prefKey, (String) value);
    }
}
