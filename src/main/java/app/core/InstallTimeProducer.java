/*
 * Returns the first-seen time in Unix seconds as an Integer. It reads "installed-since" from prefs
 * and, when that is missing, 0 or unreadable, stores the current time, so later calls return the
 * same value.
 */
package app.core;

public final class InstallTimeProducer implements Producer {

  @Override
  public final Object produce() {
    PrefsStore prefs = Storage.instance.prefs();
    int seconds = 0;
    try {
      seconds = (int) prefs.getLong("installed-since", 0L);
    } catch (Exception ex) {
    }
    if (seconds == 0) {
      seconds = (int) (System.currentTimeMillis() / 1000L);
      prefs = Storage.instance.prefs();
      PrefsEditor prefseditor = new PrefsEditor(prefs);
      prefseditor.putInt("installed-since", seconds);
      Storage.apply(prefseditor);
    }
    return Integer.valueOf(seconds);
  }

}
