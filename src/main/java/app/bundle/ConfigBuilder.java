package app.bundle;

import protobuf.GeneratedMessageLite;

/**
 * Builder bound to MediaInfo.DEFAULT_INSTANCE.
 */
public final class ConfigBuilder extends GeneratedMessageLite.Builder<MediaInfo, ConfigBuilder> {
    public ConfigBuilder() {
        super(app.bundle.MediaInfo.DEFAULT_INSTANCE);
    }
}
