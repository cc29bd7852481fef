package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.a0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's storage singleton:
 * its local prefs file, the remote settings file and the shared settings file, the work queued
 * until the SDK start is done (post) and the work run at the end of the start (runLater).
 * The start itself (app.tasks.SdkRunnable case 21) runs on the background pool.
 */
public final class Storage {
    /** Set by {@link #init}, which the SDK start calls with the app context (AppContext.init). */
    public static volatile Storage instance;

    /** The local prefs file (the SDK's own state). */
    public final StoreFile flushTask;
    /** The remote settings file (what the server sent). */
    public final StoreFile valueCache;
    /** Writes what the start changed in both files (the last start step). */
    public final Runnable flushQueue;
    /** The app's default SharedPreferences, where the remote "shared" settings go for the app to read. */
    public final SharedPreferences sharedPrefs;
    /** Runnables posted before the start was done; run on the main thread when it is. */
    public final a0_2 callbacks = new a0_2(new ArrayList(), 1, null);
    /** Runnables run on the start thread at the end of the start. */
    public final a0_2 startupCallbacks = new a0_2(new ArrayList(), 1, null);
    /** The app context the files live under. */
    public final Context context;
    /** 3 once the start is done. */
    public volatile int state = 1;

    public Storage(Context context) {
        this.context = context;
        File dir = context.getFilesDir();
        // Only the File objects are made here; StoreFile reads the files later, on first use.
        flushTask = new StoreFile(new File(dir, "appbrain_prefs"));
        valueCache = new StoreFile(new File(dir, "appbrain_settings"));
        flushQueue = new Runnable() {
            @Override
            public void run() {
                // The local prefs are written before the remote settings, each through its store's
                // own save task.
                flushTask.file.saveTask.run();
                valueCache.file.saveTask.run();
            }
        };
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Creates the singleton over the app's files folder, once. */
    public static synchronized Storage init(Context context) {
        if (instance == null) {
            // The application context outlives every activity, so this static holds no activity;
            // the given context is used only when that is null.
            instance = new Storage(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The local prefs store. */
    public PrefsStore prefs() {
        return flushTask.get();
    }

    /** The remote settings store. */
    public PrefsStore settings() {
        return valueCache.get();
    }

    public boolean isReady() {
        return state == 3;
    }

    /** Runs on the main thread once the start is done (queued until then). */
    public void post(Runnable runnable) {
        synchronized (callbacks) {
            // The state is checked under the list's lock; once it is 3, runnables skip the queue
            // and go straight to the main thread.
            if (state != 3) {
                ((List) callbacks.b).add(runnable);
                return;
            }
        }
        // Posted outside the lock, so it runs after this call returns, even when called on the
        // main thread.
        Scheduler.post(runnable);
    }

    /** Runs at the end of the start, on its thread; once started, on the background pool. */
    public void runLater(Runnable runnable) {
        synchronized (startupCallbacks) {
            // Once the start is done, the work runs on the background pool instead of waiting.
            if (state != 3) {
                ((List) startupCallbacks.b).add(runnable);
                return;
            }
        }
        BackgroundTask.runOnPool(runnable);
    }

    /** Writes the editor's changes (the file write is queued, as PrefsEditor.apply does). */
    public static void apply(SharedPreferences.Editor editor) {
        // apply() updates the in-memory values at once; the disk write happens later, and a failed
        // write is not reported.
        editor.apply();
    }
}
