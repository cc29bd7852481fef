package app.bundle;

/**
 * Builder bound to MediaInfo.DEFAULT_INSTANCE.
 */
public final class MediaInfoBuilder extends o1.w_2<MediaInfo, MediaInfoBuilder> {
    public MediaInfoBuilder() {
        super(app.bundle.MediaInfo.DEFAULT_INSTANCE);
    }
}
