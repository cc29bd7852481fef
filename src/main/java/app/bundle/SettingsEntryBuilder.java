package app.bundle;

import o1.w_2;

/**
 * Uses SettingsEntry's default instance, so it builds SettingsEntry values, which is what the
 * source_ merge in MediaInfo needs.
 */
public final class SettingsEntryBuilder extends w_2 {
    public SettingsEntryBuilder() {
        super(SettingsEntry.DEFAULT_INSTANCE);
    }
}
