package app.bundle;

/**
 * Builder that starts from ItemEntry's (the interstitial event config's) shared default instance.
 */
public final class InterstitialEventConfigBuilder extends codec.BaseBuilder {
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
