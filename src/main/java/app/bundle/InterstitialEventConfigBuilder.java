package app.bundle;

import protobuf.GeneratedMessageLite;

/**
 * Builder that starts from InterstitialEventConfig's (the interstitial event config's) shared default instance.
 */
public final class InterstitialEventConfigBuilder extends GeneratedMessageLite.Builder {
    public InterstitialEventConfigBuilder() {
        super(InterstitialEventConfig.DEFAULT_INSTANCE);
    }

    /** Makes new builders (InterstitialEventConfig.BUILDER). */
    public static final class Factory {
        public InterstitialEventConfigBuilder create() {
            // Each call returns a new builder; none is cached or shared between callers.
            return new InterstitialEventConfigBuilder();
        }
    }
}
