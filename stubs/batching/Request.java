// Replacement: one tracking hit of the Matomo replacement, as the query string the tracking endpoint reads.
package batching;

public final class Request {
    public final String body;

    public Request(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return body;
    }
}
