// Replacement: the part of Matomo's TrackHelper the app calls: track().screen(path).title(title).with(tracker).
package org.matomo.sdk.extra;

import java.util.HashMap;
import java.util.Map;

import org.matomo.sdk.Tracker;

public class TrackHelper {
    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static class Screen {
        private final Map<String, String> hit = new HashMap<>();

        Screen(String path) {
            hit.put("url", path);
        }

        public Screen title(String title) {
            hit.put("action_name", title);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(hit);
        }
    }
}
