// Replacement: a small working stand-in of the Matomo tracker the app uses. Each hit becomes one tracking request
// (its query string) handed to the dispatcher (batching.BatchWorker, which runs the project's own copy of the
// dispatch loop: app.tasks.SdkRunnable's default case), which sends the requests to the tracking endpoint.
package org.matomo.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import batching.BatchWorker;
import batching.Request;

public class Tracker {
    /** How long hits are gathered before they are sent (Matomo's default: 120 s); tests shorten it. */
    public static long dispatchIntervalMs = 120_000;
    public final String apiUrl;
    public final int siteId;
    public final BatchWorker dispatcher;

    public Tracker(Context context, String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        // The interval is read only when a tracker is built; Matomo's Tracker changes it per
        // tracker with setDispatchInterval.
        this.dispatcher = new BatchWorker(context, apiUrl, dispatchIntervalMs);
    }

    public void track(Map<String, String> hit) {
        hit.put("idsite", String.valueOf(siteId));
        hit.put("rec", "1");
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : hit.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(Uri.encode(entry.getKey()))
                    .append('=').append(Uri.encode(entry.getValue()));
        }
        dispatcher.submit(new Request(query.toString()));
    }
}
