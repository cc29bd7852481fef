/*
 * Holds one shared PreferenceStats built when this class is first initialized; its constructor
 * reads Storage.instance, which must be set before that happens.
 */
package app.ads;

public abstract class SettingsHolder {
    public static final PreferenceStats prefs = new PreferenceStats();
}
