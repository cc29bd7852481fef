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
  public final SharedPreferences.Editor putLong(String s, long l) {
    synchronized (store) {
      store.longs.put(s, Long.valueOf(l));
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putInt(String s, int i) {
    synchronized (store) {
      // Ints, floats and booleans all share the longs map, so reading a key back must use the type
      // it was written with.
      store.longs.put(s, Long.valueOf(i));
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putString(String s, String s1) {
    synchronized (store) {
      store.strings.put(s, s1);
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor remove(String s) {
    synchronized (store) {
      store.strings.remove(s);
      store.longs.remove(s);
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putStringSet(String s, Set<String> set) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final SharedPreferences.Editor putFloat(String s, float f) {
    synchronized (store) {
      // Stored as raw int bits, for example 1.0f becomes 1065353216.
      store.longs.put(s, Long.valueOf(Float.floatToIntBits(f)));
    }
    return this;
  }

  @Override
  public final SharedPreferences.Editor putBoolean(String s, boolean flag) {
    synchronized (store) {
      store.longs.put(s, Long.valueOf(flag ? 1 : 0));
    }
    return this;
  }

  @Override
  public final boolean commit() {
    // Always reports success; the write is only scheduled, not done.
    apply();
    return true;
  }

  @Override
  public final void apply() {
    PrefsStore prefsStore = store;
    // Each apply bumps the counter; the 100 ms delay batches bursts of edits into a single file
    // write.
    prefsStore.writeCounter.incrementAndGet();
    if (prefsStore.saving.compareAndSet(false, true))
      Scheduler.postDelayed(new WriteTask(prefsStore, 1), 100L);
  }

  public final PrefsStore store;

}
