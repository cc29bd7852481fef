package app.bundle;

/**
 * Builder that starts from DelayConfig's shared default instance.
 */
public final class DelayConfigBuilder extends codec.BaseBuilder {
    public DelayConfigBuilder() {
        super(DelayConfig.DEFAULT_INSTANCE);
    }

    /** Makes new builders (DelayConfig.DEFAULT_BUILDER). */
    public static final class Factory {
        public DelayConfigBuilder create() {
            return new DelayConfigBuilder();
        }
    }
}
