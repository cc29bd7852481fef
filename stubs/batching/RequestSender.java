// Replacement: packs the tracker's hits for the tracking endpoint; a single hit goes in the address, as a query.
package batching;

public final class RequestSender {
    public static final String SENDER_TAG = "PacketFactory";
    public final String url;

    public RequestSender(String url) {
        this.url = url;
    }

    public Batch toBatch(Request request) {
        return request.body == null ? null : new Batch(url + request.body, null, 1);
    }
}
