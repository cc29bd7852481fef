package app.bundle;

/**
 * Builder bound to MediaInfo.DEFAULT_INSTANCE.
 */
public final class ConfigBuilder extends o1.w_2<MediaInfo, ConfigBuilder> {
    public ConfigBuilder() {
        super(app.bundle.MediaInfo.DEFAULT_INSTANCE);
    }
}
