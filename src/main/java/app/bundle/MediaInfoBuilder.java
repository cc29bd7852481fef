package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Uses SettingsEntry's default instance, so it builds SettingsEntry values, which is what the
 * source_ merge in MediaInfo needs.
 */
public final class MediaInfoBuilder extends Builder {
    public MediaInfoBuilder() {
        super(SettingsEntry.DEFAULT_INSTANCE);
    }
}
