/*
 * Client for the mediation server; its prepare step hands each message and key to a FieldUpdater
 * of kind 0 and returns that result.
 */
package app.ads;

import app.rpc.RpcClient;
import com.google.protobuf.MessageLite;

public final class AdProvider extends RpcClient {
    public final FieldUpdater updater = new FieldUpdater(0);
    public static AdProvider instance;

    public AdProvider() {
        super(ServerUrls.mediationServer);
    }

    @Override
    public MessageLite prepare(
            MessageLite message, String key) {
        return updater.process(message, key);
    }
}
