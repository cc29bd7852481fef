// Stand-in: the ad SDK's servers (ServerUrls: remote settings, banners, mediation config, event uploads), run on
// this machine for runs and tests (mediation "conf": MediationSeries); a setting (UrlsBuilder.serverOverride) points the SDK's addresses here. It is
// not the ad service: it answers each action in its protobuf message with plain values.
// "batch" (telemetry upload, the action's name a guess): the records and events are noted in `telemetry`.
// "ai" (remote settings): a SettingsResponse whose group holds the entries of `settings` (remote settings, field 1)
// and `sharedSettings` (the app's shared settings, field 2), with the "update lookup time" flag set.
// "ba" (banner): one plain app offer for the ad id asked for; its icon is offer.png beside this file, served here.
// "/offerwall/" (the SDK's web screens): an HTML page with one house offer.
package adserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class AdServer {
    /** Remote settings served by "ai" (key -> value). */
    public final Map<String, String> settings = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Shared settings served by "ai" (written to the app's default SharedPreferences). */
    public final Map<String, String> sharedSettings = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The action of each request received ("ai", ...), in order. */
    public final List<String> actions = new CopyOnWriteArrayList<>();
    /** The body of each request received, in order. */
    public final List<byte[]> bodies = new CopyOnWriteArrayList<>();
    /** When > 0, that many requests are answered with 500 (a server error). */
    public volatile int failRequests;
    /** What the uploaded telemetry batches held: "source", "record <title>" and "event <name>", in order. */
    public final List<String> telemetry = Collections.synchronizedList(new ArrayList<>());
    /** The app the house offer of the SDK's web screens promotes. */
    private static final String OFFER_PACKAGE = "com.example.houseoffer";
    /** The mediation server's "conf" answers. */
    public final MediationSeries mediation = new MediationSeries();

    private final int port;
    private HttpServer server;
    private ExecutorService executor;

    public AdServer(int port) {
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(2);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    /** The address the SDK's server settings point at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String action = actionOf(exchange.getRequestURI().getRawQuery());
            actions.add(action);
            bodies.add(body);
            if (failRequests > 0) {
                failRequests--;
                send(exchange, 500, new byte[0]);
                return;
            }
            if ("ai".equals(action)) {
                send(exchange, 200, remoteSettingsReply());
            } else if ("conf".equals(action)) {
                send(exchange, 200, mediation.answer(body));
            } else if ("ba".equals(action)) {
                send(exchange, 200, bannerOffer(body));
            } else if ("/offer.png".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 200, Files.readAllBytes(Paths.get("stubs/adserver/offer.png")));
            } else if ("batch".equals(action)) {
                readBatch(body);
                send(exchange, 200, new byte[0]);
            } else if (exchange.getRequestURI().getPath().startsWith("/offerwall/")) {
                sendOfferPage(exchange);
            } else {
                send(exchange, 404, new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /** SettingsResponse { 1: SettingsUpdate { 1: Setting* (remote), 2: Setting* (shared), 5: update lookup time } }. */
    private byte[] remoteSettingsReply() throws IOException {
        ByteArrayOutputStream group = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(group);
        synchronized (settings) {
            for (Map.Entry<String, String> entry : settings.entrySet()) {
                out.writeByteArray(1, option(entry.getKey(), entry.getValue()));
            }
        }
        synchronized (sharedSettings) {
            for (Map.Entry<String, String> entry : sharedSettings.entrySet()) {
                out.writeByteArray(2, option(entry.getKey(), entry.getValue()));
            }
        }
        out.writeBool(5, true);
        out.flush();
        ByteArrayOutputStream wrapper = new ByteArrayOutputStream();
        CodedOutputStream wrapperOut = CodedOutputStream.newInstance(wrapper);
        wrapperOut.writeByteArray(1, group.toByteArray());
        wrapperOut.flush();
        return wrapper.toByteArray();
    }

    /** Setting { 1: key, 2: value }. */
    private static byte[] option(String key, String value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, key);
        out.writeString(2, value);
        out.flush();
        return bytes.toByteArray();
    }

    private static String actionOf(String query) {
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("action=")) {
                    return part.substring("action=".length());
                }
            }
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Batch { 1: source, 3: Event* (2: name), 5: RecordMessage* (1: title) }. */
    private void readBatch(byte[] body) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(body);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int field = WireFormat.getTagFieldNumber(tag);
            if (field == 1) {
                telemetry.add("source");
            }
            if (field != 3 && field != 5) {
                in.skipField(tag);
                continue;
            }
            CodedInputStream item = CodedInputStream.newInstance(in.readByteArray());
            for (int inner = item.readTag(); inner != 0; inner = item.readTag()) {
                if (WireFormat.getTagFieldNumber(inner) == (field == 3 ? 2 : 1)) {
                    telemetry.add((field == 3 ? "event " : "record ") + item.readString());
                } else {
                    item.skipField(inner);
                }
            }
        }
    }

    /**
     * A banner reply (BannerResponse) with one offer for the BannerRequest's ad id (field 7): 1 name, 2 description,
     * 3 icon, 4 title, 5 tracking URL, 6 rating, 8 click URL, 11 the app's package, 13 its weight.
     */
    private byte[] bannerOffer(byte[] request) throws IOException {
        int adId = 0;
        CodedInputStream in = CodedInputStream.newInstance(request);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == 56) {
                adId = in.readInt32();
            } else {
                in.skipField(tag);
            }
        }
        String name = "Offer " + adId;
        String pkg = "com.example.offer" + adId;
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        CodedOutputStream recordOut = CodedOutputStream.newInstance(record);
        recordOut.writeString(1, pkg);
        recordOut.flush();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, name);
        out.writeString(2, "A free app for ad " + adId);
        out.writeString(3, url() + "/offer.png");
        out.writeString(4, name);
        out.writeString(5, url() + "/track?package=" + pkg);
        out.writeString(6, "4.5");
        out.writeString(8, url() + "/click?package=" + pkg);
        out.writeByteArray(11, record.toByteArray());
        out.writeInt32(13, 1);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * The SDK's web screens (ServerUrls.offerwallServer, "?type=interstitial|app_popup|fallback"): an HTML page
     * with one house offer, a store link to OFFER_PACKAGE, titled by the screen type asked for.
     */
    private void sendOfferPage(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestURI().getQuery()).replaceAll("^(?:.*&)?type=([^&]*).*$", "$1");
        byte[] page = ("<html><body style=\"text-align:center\"><h2>" + type + "</h2><p>Try " + OFFER_PACKAGE
                + "</p><a id=\"offer\" href=\"market://details?id=" + OFFER_PACKAGE + "\">Install</a></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
