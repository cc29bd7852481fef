package app.bundle;

import o1.w_2;

/**
 * Uses ClientInfo's default instance, so it builds ClientInfo values, which is what the
 * source_ merge in MediaInfo needs.
 */
public final class ClientInfoBuilder extends w_2 {
    public ClientInfoBuilder() {
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
