package app.bundle;

import o1.w_2;

/**
 * Uses SettingsEntry's default instance, so it builds SettingsEntry values, which is what the
 * source_ merge in MediaInfo needs.
 */
public final class MediaInfoBuilder extends w_2 {
    public MediaInfoBuilder() {
        super(SettingsEntry.DEFAULT_INSTANCE);
    }
}
