package app.ads;

import proto.ProtoMessage;
import remote.ProviderBase;
import response.ConfigResult;

public final class AdProvider extends ProviderBase {
    /**
     * All responses are processed by a kind-0 updater.
     */
    public final FieldUpdater handler = new FieldUpdater(0);
    public static AdProvider instance;

    public AdProvider() {
        super(ServerUrls.mediationServer);
    }

    @Override
    public ConfigResult handleResponse(
            ProtoMessage message, String key) {
        return handler.process(message, key);
    }
}
