package ads;

import app.ads.ServerUrls;
import app.core.BackgroundTask;
import app.core.HttpClient;
import http.HttpResponse;

/** Loads an SDK page's configuration (the offerwall's, "ow") from the offerwall server in the background; result holds the reply. */
public final class ConfigLoader implements Runnable {
    public final String query;
    /**
     * Written on a pool thread and read elsewhere. It stays null until a reply with status 200
     * arrives.
     */
    public volatile byte[] result;

    public ConfigLoader(String query) {
        this.query = query;
    }

    public void load() {
        BackgroundTask.runOnPool(this);
    }

    @Override
    public void run() {
        try {
            HttpResponse response = HttpClient.getInstance().fetch(String.valueOf(ServerUrls.offerwallServer) + query, null, false);
            // Any other status, or an exception, leaves result as it was, so readers see no
            // configuration.
            if (response.statusCode == 200) {
                result = (byte[]) response.body;
            }
        } catch (Exception e) {
            app.util.SdkLog.error("offerwall config", e);
        }
    }
}
