package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import http.HttpResponse;

/**
 * The ad SDK's HTTP client: a GET, or a POST of the given bytes (as a protobuf body when proto is
 * true), answering the status code and the body bytes. The RPC client (app.rpc.RpcClient) sends its
 * requests through it.
 */
public final class HttpClient {
    /**
     * Used for connecting and for each read, so a stalled server fails the call after 30 s instead
     * of hanging.
     */
    public static final int TIMEOUT_MS = 30000;
    private static HttpClient instance;
    /** The offerwall page configuration, loaded by app.tasks.SdkRunnable case 10. */
    public ads.ConfigLoader config;

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public HttpResponse fetch(String url, byte[] postBody, boolean proto) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            // A null body means GET; an empty array still makes a POST, with Content-Length 0.
            if (postBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", proto ? "application/x-protobuf" : "application/octet-stream");
                // Sends a known Content-Length, so the connection streams the body instead of
                // buffering it first.
                connection.setFixedLengthStreamingMode(postBody.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(postBody);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up carry their body on the error stream; getInputStream() would
            // throw for them.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // Stays null when the server gave no body stream, so callers must accept a null body.
            byte[] body = null;
            if (in != null) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                    body = bytes.toByteArray();
                } finally {
                    in.close();
                }
            }
            return new HttpResponse(status, body);
        } finally {
            // Runs on every path, including a thrown exception, so the connection is always
            // released.
            connection.disconnect();
        }
    }
}
