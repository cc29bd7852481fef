// Replacement: a small working stand-in of the Matomo tracker the app uses. It keeps every hit it is given,
// as the query parameters of one tracking request, until a dispatcher sends them to the tracking endpoint.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final String apiUrl;
    public final int siteId;
    public final List<Map<String, String>> hits = new ArrayList<>();

    public Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public synchronized void track(Map<String, String> hit) {
        hit.put("idsite", String.valueOf(siteId));
        hit.put("rec", "1");
        hits.add(hit);
    }
}
