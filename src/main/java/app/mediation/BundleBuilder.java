package app.mediation;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Builder whose prototype is the Bundle2 default instance.
 */
public final class BundleBuilder extends Builder {

    public BundleBuilder() {
        super(Bundle2.DEFAULT_INSTANCE);
    }
}
