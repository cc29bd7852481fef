package app.ads;

import app.calls.RpcCall;
import app.proto.Message;
import app.rpc.RpcService;

/**
 * RPC service bound to the API server list; call handles come from a shared registry.
 */
public final class SessionFactory extends RpcService {
    public static SessionFactory instance;

    public final FieldUpdater registry = new FieldUpdater(1);

    public SessionFactory() {
        super(ServerUrls.apiServers);
    }

    @Override
    public final RpcCall createHandle(Message descriptor, String name) {
        return this.registry.create(descriptor, name);
    }
}
