/*
 * Typed builder for MediaInfo, seeded from the shared, frozen MediaInfo.DEFAULT_INSTANCE.
 */
package app.bundle;

import protobuf.GeneratedMessageLite;

public final class MediaInfoBuilder extends GeneratedMessageLite.Builder<MediaInfo, MediaInfoBuilder> {
    public MediaInfoBuilder() {
        super(app.bundle.MediaInfo.DEFAULT_INSTANCE);
    }
}
