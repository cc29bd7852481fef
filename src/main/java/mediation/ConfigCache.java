package mediation;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdProvider;
import app.ads.api.AdId;
import app.bundle.ConfigMessage;
import app.bundle.ConfigMessageBuilder;
import app.core.Storage;
import app.mediation.SeriesRecord;

/**
 * The mediation series of each ad id and type (1 interstitial, 2 banner), fetched from the
 * mediation server with the RPC "conf" (ConfigLoader) and kept in memory and in preferences, each
 * value written as "expiry_base64(series)", until it expires.
 */
public final class ConfigCache {
    public static ConfigCache instance;
    /** The longest time a series is kept; the server's limit may shorten it. */
    public static long ttlMs = 24 * 60 * 60 * 1000L;
    /** The same while FeatureFlag is on. */
    public static long flaggedTtlMs = 60 * 1000L;
    public final AdProvider client;
    public final HashMap<String, CacheEntry> entries = new HashMap<>();
    public final SharedPreferences prefs;

    public ConfigCache() {
        if (AdProvider.instance == null) {
            AdProvider.instance = new AdProvider();
        }
        this.client = AdProvider.instance;
        // Mode 0 is MODE_PRIVATE.
        this.prefs = Storage.instance.context.getSharedPreferences("ab_mediation_config", 0);
        // The series kept by an earlier run, less the expired and unreadable ones.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            // Values that are not strings were not written by this cache and are skipped.
            if (!(value instanceof String)) {
                continue;
            }
            String text = (String) value;
            // The first '_' ends the expiry: the digits hold none, and the default Base64 alphabet
            // uses '+' and '/', not '_'.
            int split = text.indexOf('_');
            // -1 means there is no separator and 0 an empty expiry; both entries are skipped.
            if (split <= 0) {
                continue;
            }
            try {
                long expiry = Long.parseLong(text.substring(0, split));
                // An expired entry is not loaded, so it can only be replaced by a fetch.
                if (isValid(expiry)) {
                    // Flag 0 is Base64.DEFAULT, the alphabet the values are read with.
                    byte[] bytes = Base64.decode(text.substring(split + 1), 0);
                    SeriesRecord series = (SeriesRecord) SeriesRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
                    // The preference key is kept as the memory key, in the same "adId_type" form
                    // load builds.
                    entries.put(entry.getKey(), new CacheEntry(series, expiry));
                }
            } catch (Exception e) {
                // an unreadable value is dropped: the series is fetched again
            }
        }
    }

    public static boolean isValid(long expiryTime) {
        // An expiry that is exactly now counts as expired.
        return expiryTime > System.currentTimeMillis();
    }

    /**
     * Gives the callback the series of the ad id and type: the kept one while it is valid, else
     * the one the server answers (null when there is none).
     */
    public final void load(AdId adId, int type, LoadCallback callback) {
        // For example ad id A and type 2 give "A_2".
        String key = adId + "_" + type;
        CacheEntry entry = entries.get(key);
        // A kept series is reused without a request until its expiry passes.
        if (entry != null && isValid(entry.expiryTime)) {
            callback.onResult(entry.config);
            return;
        }
        ConfigMessageBuilder builder = (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.toBuilder();
        // copyOnWrite makes the builder's message a private copy before the fields are written
        // directly, so the shared default instance is not changed.
        builder.copyOnWrite();
        ConfigMessage details = (ConfigMessage) builder.instance;
        // Each has-bit is set with its field: bit 1 marks mode_, bit 2 marks count_.
        details.bitField0_ |= 1;
        details.mode_ = type;
        details.bitField0_ |= 2;
        details.count_ = adId.id;
        // The old entry goes along even when it has expired.
        new ConfigLoader(this, (ConfigMessage) builder.build(), entry, key, callback).execute();
    }
}
