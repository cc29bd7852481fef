package app.callbacks;

import java.util.ArrayList;

import app.ads.PreferenceStats;

/**
 * R8-merged callback, built as (owner, kind). Kind 29: tells the listeners registered on a
 * PreferenceStats (the Runnables in its listeners list) that the remote settings changed.
 */
public final class PrefChangeListener implements Runnable {
    public final Object owner;
    public final int kind;

    public PrefChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked; owner must be a PreferenceStats, or the cast throws.
        PreferenceStats stats = (PreferenceStats) owner;
        ArrayList<Object> snapshot;
        synchronized (stats.listeners) {
            // The copy lets listeners run without the lock and add or remove entries without
            // disturbing the loop. Entries that are not Runnable are skipped.
            snapshot = new ArrayList<>(stats.listeners);
        }
        for (Object listener : snapshot) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
