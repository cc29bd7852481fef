package app.rpc;

import com.google.protobuf.MessageLite;

import java.io.IOException;

import app.core.HttpClient;
import http.HttpResponse;

/**
 * The ad SDK's RPC client (the one class behind ServiceBase, RpcService, ProviderBase, RemoteClient):
 * request(message, action) stamps the message with the client's identity (prepare, the subclass's
 * FieldUpdater), POSTs its protobuf bytes to the server URL + action and answers the reply's bytes.
 * A status other than 200 is an IOException.
 */
public abstract class RpcClient {
    /** The server address (app.core.UrlsBuilder from ServerUrls): its toString() is the URL the action is appended to. */
    public final Object urls;

    protected RpcClient(Object urls) {
        this.urls = urls;
    }

    /** The message as sent for this action (with the client's identity set). */
    public abstract MessageLite prepare(MessageLite message, String action);

    public final byte[] request(MessageLite message, String action) throws IOException {
        MessageLite outgoing = prepare(message, action);
        // The action is appended with no separator added, so any path separator must already be in
        // urls or action. A null urls yields the text "null" here.
        String url = String.valueOf(urls) + action;
        // The prepared message is sent, not the one passed in.
        HttpResponse response = HttpClient.getInstance().fetch(url, outgoing.toByteArray(), true);
        // Only exactly 200 is accepted; 204 and other 2xx codes also throw.
        if (response.statusCode != 200) {
            throw new IOException("HTTP " + response.statusCode + " from " + url);
        }
        return (byte[]) response.body;
    }

    /**
     * send and invoke behave exactly like request.
     */
    public final byte[] send(MessageLite message, String action) throws IOException {
        return request(message, action);
    }

    public final byte[] invoke(MessageLite message, String action) throws IOException {
        return request(message, action);
    }
}
