// Replacement: one POST of the tracker's dispatcher: its address, its JSON body (none for a single hit) and its hit count.
package batching;

import org.json.JSONObject;

public final class Batch {
    public final String url;
    public final JSONObject body;
    public final int count;

    public Batch(String url, JSONObject body, int count) {
        this.url = url;
        this.body = body;
        this.count = count;
    }

    @Override
    public String toString() {
        return url + " " + body;
    }
}
