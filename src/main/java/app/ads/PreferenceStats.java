package app.ads;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.PrefChangeListener;
import app.core.MainThread;
import app.core.PrefsWrapper;
import app.core.SaveTask;
import app.core.Settings;
import app.core.SettingsEditor;
import app.core.SettingsStore;
import app.model.RemoteSettings;
import app.model.SettingEntry;
import app.proto.ProtoList;
import app.strings.EnumNames;

/**
 * Reads typed values from remote settings and applies remote config messages to the stores.
 */
public final class PreferenceStats {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final PrefChangeListener listenerWrapper = new PrefChangeListener(this, 29);
    public volatile long lookupTime;
    public volatile long lastRecordTime;

    public PreferenceStats() {
        Settings settings = Settings.instance;
        // Restores both timestamps from local settings; 0 means never recorded.
        this.lookupTime = settings.getLocalStore().getLong("remsetlut", 0L);
        this.lastRecordTime = settings.getLocalStore().getLong("last_rec_prf", 0L);
    }

    /**
     * A missing or unparsable value gives the default; "abc" gives defaultValue.
     */
    public static double getDouble(String key, double defaultValue) {
        String value = Settings.instance.getRemoteStore().getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        String value = Settings.instance.getRemoteStore().getString(key, null);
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
        String value = Settings.instance.getRemoteStore().getString(key, null);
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
        return Settings.instance.getRemoteStore().getString(key, defaultValue);
    }

    /**
     * Read-then-write without a lock, so two calls at the same time can count only once.
     */
    public static void incrementCounter(String key) {
        SettingsStore localStore = Settings.instance.getLocalStore();
        localStore.getClass();
        SettingsEditor editor = new SettingsEditor(localStore);
        editor.putInt(key, localStore.getInt(key, 0) + 1);
        Settings.commit(editor);
    }

    public static void applyChanges(ProtoList entries, SettingsEditor editor) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            SettingEntry entry = (SettingEntry) it.next();
            // Bit 4 marks the delete field as present; a delete only counts when it is present,
            // otherwise the value is written.
            if (((entry.presenceBits & 4) == 4) && entry.delete) {
                editor.remove(entry.key);
            } else {
                editor.putString(entry.key, entry.value);
            }
        }
    }

    public final void applyRemoteConfig(RemoteSettings message) {
        // A store is only opened when it is asked to be replaced or has entries to change.
        if ((((message.presenceBits & 2) == 2) && message.replaceShared) || message.sharedSettings.size() > 0) {
            SettingsStore store = PrefsWrapper.wrap(Settings.instance.sharedPrefs);
            store.getClass();
            SettingsEditor editor = new SettingsEditor(store);
            if (((message.presenceBits & 2) == 2) && message.replaceShared) {
                // Clearing comes first, so a replace leaves exactly the entries in the message.
                editor.clear();
            }
            applyChanges(message.sharedSettings, editor);
            Settings.commit(editor);
        }
        if ((((message.presenceBits & 1) == 1) && message.replaceRemote) || message.remoteSettings.size() > 0) {
            SettingsStore store2 = Settings.instance.getRemoteStore();
            store2.getClass();
            SettingsEditor editor2 = new SettingsEditor(store2);
            if (((message.presenceBits & 1) == 1) && message.replaceRemote) {
                editor2.clear();
            }
            applyChanges(message.remoteSettings, editor2);
            Settings.commit(editor2);
        }
        SettingsStore store3 = Settings.instance.getLocalStore();
        // The same instant is used for the record time and, when asked, for the lookup time.
        long now = this.lastRecordTime = System.currentTimeMillis();
        store3.getClass();
        long recordTime = this.lastRecordTime;
        synchronized (store3) {
            store3.values.put("last_rec_prf", recordTime);
        }
        if (message.updateTimestamp) {
            this.lookupTime = now;
            long updateTime = this.lookupTime;
            synchronized (store3) {
                store3.values.put("remsetlut", updateTime);
            }
        }
        store3.pendingChanges.incrementAndGet();
        // Only the first pending change schedules a save; later ones within the 100 ms window join
        // it.
        if (store3.saveScheduled.compareAndSet(false, true)) {
            MainThread.postDelayed(new SaveTask(store3, 1), 100L);
        }
        MainThread.post(new SettingsChangedTask(0));
        ArrayList<Object> snapshot;
        synchronized (this.listeners) {
            snapshot = new ArrayList<>(this.listeners);
        }
        Iterator<Object> it2 = snapshot.iterator();
        if (it2.hasNext()) {
            EnumNames.consume(it2.next());
            throw null;
        }
    }
}
