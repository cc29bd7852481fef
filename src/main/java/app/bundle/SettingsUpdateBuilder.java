package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for SettingsUpdate, starting from its default instance.
 */
public final class SettingsUpdateBuilder extends Builder {

    /**
     * Referencing DEFAULT_INSTANCE loads SettingsUpdate first, so its frozen default is ready.
     */
    public SettingsUpdateBuilder() {
        super(SettingsUpdate.DEFAULT_INSTANCE);
    }
}
