/*
 * Answers whether an ad id is in the space-separated id list stored in preferences under medadids.
 * The parsed set is cached and rebuilt only when the settings lookup time changes, and the method
 * is synchronized so a rebuild and a lookup never interleave.
 */
package mediation;

import java.util.HashSet;

import app.ads.PreferenceStats;
import app.ads.SettingsHolder;
import app.ads.api.AdId;

public final class AdUnitFilter {
    public static final AdUnitFilter INSTANCE = new AdUnitFilter();
    public long lastRefresh;
    public final HashSet<AdId> adUnits = new HashSet<>();

    public final synchronized boolean isAllowed(AdId adId) {
        if (adId == null) {
            return false;
        }
        long lookupTime = SettingsHolder.prefs.lookupTime;
        // Between changes of lookupTime the cached set answers as is; after a change it is emptied
        // and refilled, and it stays empty if the key is absent.
        if (this.lastRefresh != lookupTime) {
            this.lastRefresh = lookupTime;
            this.adUnits.clear();
            String ids = PreferenceStats.getString("medadids", null);
            if (ids != null) {
                for (String id : ids.split(" ")) {
                    AdId parsed = AdId.parse(id);
                    // Tokens that do not parse are skipped instead of failing the whole list.
                    if (parsed != null) {
                        this.adUnits.add(parsed);
                    }
                }
            }
        }
        return this.adUnits.contains(adId);
    }
}
