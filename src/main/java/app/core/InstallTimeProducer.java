package app.core;

public final class InstallTimeProducer implements Producer {

  @Override
  public final Object produce() {
    PrefsStore s = Storage.instance.prefs();
    int i = 0;
    try {
      // Any read failure is treated like a missing value, so a fresh timestamp is written.
      i = (int) s.getLong("installed-since", 0L);
    } catch (Exception ex) {
    }
    if (i == 0) {
      // Seconds since the epoch fit in an int until 2038; zero means "not yet recorded".
      i = (int) (System.currentTimeMillis() / 1000L);
      s = Storage.instance.prefs();
      PrefsEditor prefseditor = new PrefsEditor(s);
      prefseditor.putInt("installed-since", i);
      Storage.apply(prefseditor);
    }
    return Integer.valueOf(i);
  }

}
