package http;

/** The ad SDK's HTTP result: the status code and the body bytes (null when there was none). */
public final class HttpResponse {
    /**
     * Protocol status such as 200 or 404.
     */
    public final int statusCode;
    public final Object body;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
