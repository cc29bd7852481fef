package app.ads;

import app.rpc.RpcClient;

/**
 * The RPC client of the SDK's API servers (SessionFactory, made on first use).
 */
public final class ServerApi {
    private ServerApi() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both create a SessionFactory here.
     */
    public static synchronized RpcClient client() {
        if (SessionFactory.instance == null) {
            SessionFactory.instance = new SessionFactory();
        }
        return SessionFactory.instance;
    }
}
