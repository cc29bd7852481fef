package app.bundle;

import protobuf.GeneratedMessageLite;

/**
 * Builder that starts from DelayConfig's shared default instance.
 */
public final class DelayConfigBuilder extends GeneratedMessageLite.Builder {
    public DelayConfigBuilder() {
        super(DelayConfig.DEFAULT_INSTANCE);
    }

    /** Makes new builders (DelayConfig.DEFAULT_BUILDER). */
    public static final class Factory {
        public DelayConfigBuilder create() {
            // Each call returns a new builder; none is cached or shared between callers.
            return new DelayConfigBuilder();
        }
    }
}
