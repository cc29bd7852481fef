package app.bundle;

import protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the default instance of BannerResponse.
 */
public final class BannerResponseBuilder extends GeneratedMessageLite.Builder {
    /**
     * Every new builder starts from the shared BannerResponse default instance, not an empty
     * message.
     */
    public BannerResponseBuilder() {
        super(BannerResponse.DEFAULT_INSTANCE);
    }
}
