/*
 * Editor that writes straight into a PrefsStore's maps while holding the store's lock. There is no
 * staging, so getters see each change at once, before apply. Strings go to the strings map; ints,
 * longs, floats and booleans all become longs. apply and commit only schedule a save through the
 * store's counters.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsEditor implements SharedPreferences.Editor {
  public PrefsEditor(PrefsStore prefsStore) {
    store = prefsStore;
  }

  @Override
  public final SharedPreferences.Editor clear() {
    synchronized (store) {
      store.strings.clear();
      store.longs.clear();
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putLong(String key, long value) {
    synchronized (store) {
      store.longs.put(key, Long.valueOf(value));
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putInt(String key, int value) {
    synchronized (store) {
      // Widened to a long in the same map, so getInt and getLong both read it back.
      store.longs.put(key, Long.valueOf(value));
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putString(String key, String value) {
    synchronized (store) {
      store.strings.put(key, value);
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor remove(String key) {
    synchronized (store) {
      store.strings.remove(key);
      store.longs.remove(key);
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putStringSet(String key, Set<String> value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final SharedPreferences.Editor putFloat(String key, float value) {
    synchronized (store) {
      // Stores the float's IEEE bit pattern. For example, 1.0f is stored as 1065353216, so reading
      // it back needs Float.intBitsToFloat(getInt(...)).
      store.longs.put(key, Long.valueOf(Float.floatToIntBits(value)));
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putBoolean(String key, boolean value) {
    synchronized (store) {
      // true is stored as 1 and false as 0.
      store.longs.put(key, Long.valueOf(value ? 1 : 0));
    }
    return this;
  }

  @Override
  public final boolean commit() {
    // Returns true without waiting for the file write, which happens later on the pool.
    apply();
    return true;
  }

  @Override
  public final void apply() {
    // The counter is raised before the pending check, so whichever write runs next counts this
    // edit as unsaved.
    store.writeCounter.incrementAndGet();
    // Only the call that flips saving from false to true posts a WriteTask. For example, five
    // applies within 100 ms lead to one file write.
    if (store.saving.compareAndSet(false, true))
      Scheduler.postDelayed(new WriteTask(store, 1), 100L);
  }

  public final PrefsStore store;

}
