/*
 * Provides one process-wide RPC client bound to the ad API path, created lazily under the class
 * lock. Every prepare call is handed to a FieldUpdater built with argument 1, with input and name
 * passed unchanged.
 */
package app.ads;

import app.rpc.RpcClient;
import com.google.protobuf.MessageLite;

public final class AdManager extends RpcClient {
    public static AdManager instance;
    public final FieldUpdater loader = new FieldUpdater(1);

    public AdManager() {
        super(ServerUrls.adApiPath);
    }

    @Override
    public final MessageLite prepare(MessageLite input, String name) {
        return this.loader.process(input, name);
    }

    public static synchronized AdManager getInstance() {
        AdManager adManager;
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager();
            }
            adManager = instance;
        }
        return adManager;
    }
}
