/*
 * Builds the static server endpoint configurations when the class loads. Each UrlsBuilder starts
 * from a comma-separated list of hosts and may be given a serverKey, a path and a pathKey before a
 * copy of it is built. Several of the results serve as bases for further copies that add a path.
 */
package app.ads;

import app.core.UrlsBuilder;

public abstract class ServerUrls {
    public static final UrlsBuilder adApiPath;
    public static final UrlsBuilder adServers;
    public static final UrlsBuilder apiServers;
    public static final UrlsBuilder mediationServer;
    public static final UrlsBuilder noPlayServer;
    public static final UrlsBuilder offerwallServer;

    static {
        UrlsBuilder urlsBuilder = new UrlsBuilder("https://sdk.appbrain.com,https://sdk-b.apptornado.com", 0);
        urlsBuilder.serverKey = "pserver";
        urlsBuilder.path = "/api/pb?action=";
        urlsBuilder.pathKey = "ppath";
        apiServers = urlsBuilder.copy().build();
        UrlsBuilder adUrlsBuilder = new UrlsBuilder("https://applift-a.apptornado.com,https://applift-b.apptornado.com", 0);
        adUrlsBuilder.serverKey = "adserver";
        adServers = adUrlsBuilder.copy().build();
        // adApiPath reuses the ad hosts and their serverKey, adding the same API path and pathKey
        // as apiServers.
        UrlsBuilder apiPathBuilder = adServers.copy();
        apiPathBuilder.path = "/api/pb?action=";
        apiPathBuilder.pathKey = "ppath";
        adApiPath = apiPathBuilder.build();
        UrlsBuilder serverBuilder = new UrlsBuilder("https://applift-a.apptornado.com", 0);
        serverBuilder.serverKey = "owserver";
        UrlsBuilder builtServer = serverBuilder.copy().build();
        // offerwallServer and noPlayServer share builtServer's host and serverKey and differ only
        // in path and pathKey.
        UrlsBuilder offerwallPathBuilder = builtServer.copy();
        offerwallPathBuilder.path = "/offerwall/";
        offerwallPathBuilder.pathKey = "offer_url";
        offerwallServer = offerwallPathBuilder.build();
        UrlsBuilder noPlayBuilder = builtServer.copy();
        noPlayBuilder.path = "/no-google-play";
        noPlayBuilder.pathKey = "noplaypath";
        noPlayServer = noPlayBuilder.build();
        UrlsBuilder mediationBuilder = new UrlsBuilder("https://mediation1.apptornado.com", 0);
        mediationBuilder.serverKey = "medserver";
        mediationBuilder.path = "/api/mediation?action=";
        // mediationServer sets a path but no pathKey.
        mediationServer = mediationBuilder.copy().build();
    }
}
