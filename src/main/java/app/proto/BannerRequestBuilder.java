/*
 * Builds a BannerRequest; setPackageName sets the value and its presence bit, so writeTo emits it.
 */
package app.proto;

import protobuf.GeneratedMessageLite;

/**
 * Builder of a BannerRequest.
 */
public final class BannerRequestBuilder extends GeneratedMessageLite.Builder {
    public BannerRequestBuilder() {
        super(BannerRequest.defaultInstance);
    }

    public final BannerRequestBuilder setPackageName(String packageName) {
        // Makes the write land on the builder's own instance.
        copyOnWrite();
        BannerRequest request = (BannerRequest) this.instance;
        request.presenceBits |= 1;
        request.packageName = packageName;
        return this;
    }
}
