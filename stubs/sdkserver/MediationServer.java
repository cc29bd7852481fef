// Stand-in: the ad SDK's mediation server (ServerUrls.mediationServer, "/api/mediation?action="), run on this
// machine for runs and tests. Action "conf" reads the MediationInfo posted and answers a plain SeriesRecord built
// from it: by default an AdMob entry (its adapter class is not in the app, so the waterfall skips it), then
// AppBrain's own entry, each for the ad id asked for; the series may be kept for limitSeconds. Other actions
// answer an empty body.
package sdkserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediationServer {
    /** The action of each call received, in order. */
    public final List<String> actions = Collections.synchronizedList(new ArrayList<>());
    /** How long the client may keep a series (SeriesRecord.limit). */
    public volatile int limitSeconds = 600;
    /** The networks of the series (AdNetwork numbers), in order: the first has weight 1, the others 0. */
    public volatile int[] networks = {2, 1};

    private final int port;
    private HttpServer server;

    public MediationServer(int port) {
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/mediation", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The address to set as the SDK's server ("http://127.0.0.1:port"). */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String action = query != null && query.startsWith("action=") ? query.substring("action=".length()) : "";
        actions.add(action);
        byte[] body = readAll(exchange.getRequestBody());
        byte[] answer = "conf".equals(action) ? series(body) : new byte[0];
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The series for a MediationInfo: field 4 is its details, whose field 1 is the type and field 2 the ad id. */
    private byte[] series(byte[] request) throws IOException {
        int type = 0;
        int adId = 0;
        CodedInputStream in = CodedInputStream.newInstance(request);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == 34) {
                CodedInputStream details = CodedInputStream.newInstance(in.readBytes().toByteArray());
                for (int t = details.readTag(); t != 0; t = details.readTag()) {
                    if (t == 8) {
                        type = details.readInt32();
                    } else if (t == 16) {
                        adId = details.readInt32();
                    } else {
                        details.skipField(t);
                    }
                }
            } else {
                in.skipField(tag);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBool(1, true);
        int[] series = networks;
        for (int network : series) {
            out.writeByteArray(2, entry(network, String.valueOf(adId)));
        }
        for (int i = 0; i < series.length; i++) {
            out.writeFloat(3, i == 0 ? 1f : 0f);
        }
        out.writeInt32(4, limitSeconds);
        out.writeString(5, "series-" + type + "-" + adId);
        out.flush();
        return bytes.toByteArray();
    }

    /** A NetworkConfig: 1 the network (AdNetwork number), 2 its tracking token, 3 the adapter's parameters. */
    private static byte[] entry(int network, String params) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(1, network);
        out.writeByteArray(2, ("net" + network).getBytes("UTF-8"));
        out.writeString(3, params);
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
