package app.ads;

import app.proto.ProtoInput;
import app.request.RequestHandler;
import app.response.Response;
import app.service.ServiceBase;

/**
 * Process-wide ads service that hands each request to one shared request handler.
 */
public final class AdManager extends ServiceBase {
    public static AdManager instance;
    public final RequestHandler loader = new RequestHandler();

    public AdManager() {
        super(ServiceIds.ADS);
    }

    @Override
    public final Response handle(ProtoInput input, String name) {
        return this.loader.load(input, name);
    }

    /**
     * Lazy singleton; the lock on the class object makes the first call create exactly one
     * instance.
     */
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
