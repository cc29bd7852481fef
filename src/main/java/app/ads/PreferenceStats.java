/*
 * Applies remote settings updates to two stores and reads typed values back from the remote
 * settings store. applyRemoteConfig writes secondary entries into the SharedPreferences and
 * primary entries into the Storage settings store, clearing each first when its flag is set. It
 * then records timestamps in the local prefs store, schedules a delayed write and posts a
 * SettingsChangedTask. Both timestamps are loaded from local prefs in the constructor and kept in
 * volatile fields. The typed getters read values stored as strings and return the default when a
 * value is absent or unparsable.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.PrefChangeListener;
import android.content.SharedPreferences;
import app.bundle.SettingsUpdate;
import app.bundle.Setting;
import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Scheduler;
import app.core.Storage;
import app.core.WriteTask;
import java.util.List;

public final class PreferenceStats {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final PrefChangeListener listenerWrapper = new PrefChangeListener(this, 29);
    public volatile long lookupTime;
    public volatile long lastRecordTime;

    public PreferenceStats() {
        Storage settings = Storage.instance;
        // Both keys read 0 until applyRemoteConfig first writes them.
        this.lookupTime = settings.prefs().getLong("remsetlut", 0L);
        this.lastRecordTime = settings.prefs().getLong("last_rec_prf", 0L);
    }

    /**
     * For example, "1.5" gives 1.5, and "abc" gives defaultValue.
     */
    public static double getDouble(String key, double defaultValue) {
        String value = Storage.instance.settings().getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    /**
     * "12" gives 12, while "12.0" and "2147483648" make parseInt throw, so defaultValue is
     * returned.
     */
    public static int getInt(String key, int defaultValue) {
        String value = Storage.instance.settings().getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (Throwable unused) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        String value = Storage.instance.settings().getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Throwable unused) {
            return defaultValue;
        }
    }

    public static String getString(String key, String defaultValue) {
        return Storage.instance.settings().getString(key, defaultValue);
    }

    /**
     * A missing key starts from 0, so the first call stores 1.
     */
    public static void incrementCounter(String key) {
        PrefsStore localStore = Storage.instance.prefs();
        localStore.getClass();
        PrefsEditor editor = new PrefsEditor(localStore);
        editor.putInt(key, localStore.getInt(key, 0) + 1);
        Storage.apply(editor);
    }

    /**
     * An entry with bit 4 set and enabled_ true removes its label key. Any other entry stores
     * value_ as a string under label_, replacing an existing value.
     */
    public static void applyChanges(List entries, SharedPreferences.Editor editor) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Setting entry = (Setting) it.next();
            if (((entry.bitField & 4) == 4) && entry.enabled_) {
                editor.remove(entry.label_);
            } else {
                editor.putString(entry.label_, entry.value_);
            }
        }
    }

    public final void applyRemoteConfig(SettingsUpdate message) {
        // The store is cleared only when bit 2 is present and flagTwo is true. SharedPreferences
        // applies a clear before the puts in the same editor, so the update then replaces the
        // content instead of merging.
        if ((((message.bitField & 2) == 2) && message.flagTwo) || message.secondary.size() > 0) {
            SharedPreferences store = Storage.instance.sharedPrefs;
            store.getClass();
            SharedPreferences.Editor editor = store.edit();
            if (((message.bitField & 2) == 2) && message.flagTwo) {
                editor.clear();
            }
            applyChanges(message.secondary, editor);
            Storage.apply(editor);
        }
        // Same rule as above for the settings store, keyed on bit 1 and flagOne.
        if ((((message.bitField & 1) == 1) && message.flagOne) || message.primary.size() > 0) {
            PrefsStore remoteStore = Storage.instance.settings();
            remoteStore.getClass();
            PrefsEditor remoteEditor = new PrefsEditor(remoteStore);
            if (((message.bitField & 1) == 1) && message.flagOne) {
                remoteEditor.clear();
            }
            applyChanges(message.primary, remoteEditor);
            Storage.apply(remoteEditor);
        }
        PrefsStore localStore = Storage.instance.prefs();
        // now and lastRecordTime share one reading, so when flagThree is set, lookupTime equals
        // the record time.
        long now = this.lastRecordTime = System.currentTimeMillis();
        localStore.getClass();
        long recordTime = this.lastRecordTime;
        synchronized (localStore) {
            localStore.longs.put("last_rec_prf", recordTime);
        }
        if (message.flagThree) {
            this.lookupTime = now;
            long updateTime = this.lookupTime;
            synchronized (localStore) {
                localStore.longs.put("remsetlut", updateTime);
            }
        }
        // writeCounter is bumped on every call, but only the caller that flips saving from false
        // to true posts the 100 ms WriteTask. While saving stays true, later calls rely on that
        // pending write.
        localStore.writeCounter.incrementAndGet();
        if (localStore.saving.compareAndSet(false, true)) {
            Scheduler.postDelayed(new WriteTask(localStore, 1), 100L);
        }
        Scheduler.post(new SettingsChangedTask(0));
        ArrayList<Object> snapshot;
        // The listeners are copied under their lock so the list can change while the copy is
        // walked.
        synchronized (this.listeners) {
            snapshot = new ArrayList<>(this.listeners);
        }
        Iterator<Object> it2 = snapshot.iterator();
        if (it2.hasNext()) {
            it2.next();
            throw null;
        }
    }
}
