package app.bundle;

import protobuf.GeneratedMessageLite;

/**
 * Builder that starts from ItemEntry's (the interstitial event config's) shared default instance.
 */
public final class InterstitialEventConfigBuilder extends GeneratedMessageLite.Builder {
    public InterstitialEventConfigBuilder() {
        super(ItemEntry.DEFAULT_INSTANCE);
    }

    /** Makes new builders (ItemEntry.BUILDER). */
    public static final class Factory {
        public InterstitialEventConfigBuilder create() {
            return new InterstitialEventConfigBuilder();
        }
    }
}
