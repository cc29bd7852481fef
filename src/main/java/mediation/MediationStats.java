package mediation;

import com.google.protobuf.ByteString;

import java.util.HashMap;

import app.ads.api.AdId;

/**
 * The mediation stats of this process: one PlacementStats per mediated placement, opened by
 * getPlacement, updated by the waterfalls and closed when the placement ends (submit or release).
 * Callers that update a record hold the lock of this object. (The project has no upload of the
 * closed records: the mediation server's report action is not in the code.)
 */
public final class MediationStats {
    private static final MediationStats INSTANCE = new MediationStats();
    public final HashMap<String, PlacementStats> placements = new HashMap<>();
    public int nextId;

    public static MediationStats getInstance() {
        return INSTANCE;
    }

    /** Opens the record of a new placement of the ad id (type 1 interstitial, 2 banner) and returns its key. */
    public final synchronized String getPlacement(AdId adId, int type) {
        // The counter makes keys unique even when two placements open in the same millisecond.
        nextId++;
        // For example type 1, ad id A, time T and counter 3 give "1_A_T_3".
        String key = type + "_" + adId + "_" + System.currentTimeMillis() + "_" + nextId;
        placements.put(key, new PlacementStats(key, adId, type));
        return key;
    }

    public final synchronized PlacementStats find(String key) {
        // A null key is allowed and finds nothing.
        return key == null ? null : placements.get(key);
    }

    /** Keeps an updated record while its placement goes on. */
    public final synchronized void save(PlacementStats stats) {
        // A placement that was already closed is not opened again by a late update.
        if (placements.containsKey(stats.key)) {
            placements.put(stats.key, stats);
        }
    }

    /** Ends the placement: its record is closed. */
    public final synchronized void submit(PlacementStats stats) {
        // Removing the record is all that closes it; a closed placement is no longer found by key.
        placements.remove(stats.key);
    }

    public final synchronized void setSeries(String key, String seriesId) {
        // The methods are synchronized and the lock is reentrant, so find and save run under the
        // lock this method holds.
        PlacementStats stats = find(key);
        if (stats != null) {
            stats.seriesId = seriesId;
            save(stats);
        }
    }

    public final synchronized void reportFailure(String key, ByteString extras, LoadError error) {
        PlacementStats stats = find(key);
        if (stats != null) {
            // The event kind is the error's code, 2..5.
            stats.addEvent(extras, error.code);
            save(stats);
        }
    }

    public final synchronized void markShown(String key) {
        PlacementStats stats = find(key);
        if (stats != null) {
            stats.shown = true;
            save(stats);
        }
    }

    /**
     * Clicks are counted for as long as the placement is open.
     */
    public final synchronized void recordClick(String key) {
        PlacementStats stats = find(key);
        if (stats != null) {
            stats.clicks++;
            save(stats);
        }
    }

    /** Ends the placement when its ad goes away (banner destroyed, interstitial closed). */
    public final synchronized void release(String key) {
        PlacementStats stats = find(key);
        if (stats != null) {
            // An unknown or already closed key is ignored, so a second release does nothing.
            submit(stats);
        }
    }
}
