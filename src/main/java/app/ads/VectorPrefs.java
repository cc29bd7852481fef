/*
 * Caches a VectorState under "pref_vector", passing 60·60·1000 (an hour in milliseconds) to
 * CachedValue, and stores each field as a separate preference key. The fValues array is kept in at
 * most two optional keys. loadAsync takes the current value and hands it, with the callback, to a
 * TaskRunnable on the background pool.
 */
package app.ads;

import app.core.BackgroundTask;
import app.core.CachedValue;
import app.core.PrefsEditor;
import app.core.PrefsStore;

import app.tasks.TaskRunnable;

public final class VectorPrefs extends CachedValue {

    public static final VectorPrefs INSTANCE = new VectorPrefs();

    public VectorPrefs() {
        super("pref_vector", 60L * 60L * 1000L);
    }

    @Override
    public final Object readValue(PrefsStore pref) {
        // Missing keys read back as 0 for pref_ola and -1 for the others.
        long ola = pref.getLong("pref_ola", 0);
        int ac = pref.getInt("pref_ac", -1);
        int ac7 = pref.getInt("pref_ac7", -1);
        int ac30 = pref.getInt("pref_ac30", -1);

        // fValues has zero, one or two entries. pref_f2 is read only when pref_f is non-negative,
        // so a stored pref_f2 without pref_f gives an empty array. For example, f=3 and f2=-1 give
        // [3].
        int f = pref.getInt("pref_f", -1);
        int[] fValues;
        if (f >= 0) {
            int f2 = pref.getInt("pref_f2", -1);
            if (f2 >= 0) {
                fValues = new int[] { f, f2 };
            } else {
                fValues = new int[]{f};
            }
        } else {
            fValues = new int[0];
        }

        return new VectorState(ola, ac, ac7, ac30, fValues);
    }

    @Override
    public final void writeValue(PrefsEditor editor, Object pref) {
        VectorState s = (VectorState)pref;
        editor.putLong("pref_ola", s.ola);
        editor.putInt("pref_ac", s.ac);
        editor.putInt("pref_ac7", s.ac7);
        editor.putInt("pref_ac30", s.ac30);
        // Only the first two entries are written, so any further ones are lost on a round trip.
        int[] f = s.fValues;
        // Keys for missing entries are removed, so earlier pref_f and pref_f2 values don't outlive
        // a shorter state.
        if (f.length > 0) {
            editor.putInt("pref_f", f[0]);
        } else {
            editor.remove("pref_f");
        }
        if (f.length > 1) {
            editor.putInt("pref_f2", f[1]);
        } else {
            editor.remove("pref_f2");
        }
    }

    @Override
    public final void loadAsync(ResultCallback cb) {
        final VectorState state = (VectorState) this.getValue();
        BackgroundTask.runOnPool(new TaskRunnable(this, cb, state, 6));
    }
}
