package app.bundle;

import protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the default instance of Bundle.
 */
public final class BundleBuilder extends GeneratedMessageLite.Builder {
    public BundleBuilder() {
        super(Bundle2.DEFAULT_INSTANCE);
    }
}
