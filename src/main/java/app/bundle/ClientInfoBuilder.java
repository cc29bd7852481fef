package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Uses ClientInfo's default instance, so it builds ClientInfo values, which is what the
 * source_ merge in MediaInfo needs.
 */
public final class ClientInfoBuilder extends Builder {
    /**
     * Passing any other default instance here would make this builder produce the wrong message
     * type.
     */
    public ClientInfoBuilder() {
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
