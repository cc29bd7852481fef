/*
 * RPC client bound to ServerUrls.apiServers whose prepare step hands each request message and name
 * to a FieldUpdater built with 1.
 */
package app.ads;

import app.rpc.RpcClient;
import com.google.protobuf.MessageLite;

public final class SessionFactory extends RpcClient {
    public static SessionFactory instance;

    public final FieldUpdater updater = new FieldUpdater(1);

    public SessionFactory() {
        super(ServerUrls.apiServers);
    }

    @Override
    public final MessageLite prepare(MessageLite descriptor, String name) {
        return this.updater.create(descriptor, name);
    }
}
