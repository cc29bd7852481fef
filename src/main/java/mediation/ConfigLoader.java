/*
 * Fetches a mediation series config off the main thread and caches it. doInBackground builds a
 * MediationInfo request with the details and, when a cached entry exists, that entry's series
 * label. It sends the request to the cache's client as conf and parses the reply. On success,
 * onPostExecute stores the record with an expiry in the in-memory map and rewrites the whole
 * preferences store from that map. It then hands the result to the listener, even when the result
 * is null.
 */
package mediation;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import app.ads.FeatureFlag;
import app.bundle.ConfigMessage;
import app.core.BackgroundTask;
import app.core.Listener;
import app.core.Storage;
import app.mediation.MediationInfo;
import app.mediation.MediationInfoBuilder;
import app.mediation.NetworkConfig;
import app.mediation.SeriesRecord;
import protobuf.GeneratedMessageLite.Builder;

public final class ConfigLoader extends BackgroundTask {
    public final ConfigMessage details;
    public final String cacheKey;
    public final CacheEntry cached;
    public final ConfigCache cache;
    public final Listener listener;

    public ConfigLoader(ConfigCache cache, ConfigMessage details, CacheEntry cached, String cacheKey, LoadCallback listener) {
        this.cache = cache;
        this.details = details;
        this.cached = cached;
        this.cacheKey = cacheKey;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground() {
        try {
            Builder builder = (MediationInfoBuilder) MediationInfo.DEFAULT_INSTANCE.toBuilder();
            builder.copyOnWrite();
            MediationInfo request = (MediationInfo) builder.instance;
            // getClass acts as a null check; null details throw before they are stored.
            details.getClass();
            request.details = details;
            // Bit 8 marks the details as present; bit 4, set below, marks the label. Both bits are
            // set on the builder's instance after copyOnWrite, so build sees them.
            request.bitField0 |= 8;
            if (cached != null) {
                String seriesId = cached.config.label_;
                builder.copyOnWrite();
                MediationInfo labelled = (MediationInfo) builder.instance;
                // Like details, a null label throws here before it is stored.
                seriesId.getClass();
                labelled.bitField0 |= 4;
                labelled.label = seriesId;
            }
            // A null reply or an IOException from the request or the parse yields null, which the
            // listener receives as a failed fetch.
            byte[] response = this.cache.client.request((MediationInfo) builder.build(), "conf");
            if (response != null) {
                return (SeriesRecord) SeriesRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(response);
            }
        } catch (IOException unused) {
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        SeriesRecord seriesRecord = (SeriesRecord) result;
        if (seriesRecord != null) {
            for (int i = 0; i < seriesRecord.entries_.size(); i++) {
                NetworkConfig config = (NetworkConfig) seriesRecord.entries_.get(i);
                seriesRecord.weights_.getFloat(i);
            }
        }
        if (seriesRecord != null) {
            // The lifetime is the smaller of the configured TTL (the flagged one when the feature
            // flag is on) and the record's limit in seconds. For example, with limit_ = 300 and a
            // TTL of 3600000 ms, the entry lives 300000 ms; a limit_ of 0 makes it expire at once.
            long ttl = Math.min(FeatureFlag.instance.isOn() ? ConfigCache.flaggedTtlMs : ConfigCache.ttlMs, seriesRecord.limit_ * 1000L);
            cache.entries.put(this.cacheKey, new CacheEntry(seriesRecord, System.currentTimeMillis() + ttl));
            SharedPreferences.Editor editor = cache.prefs.edit();
            // The store is cleared and rebuilt from the map, so entries that are no longer valid
            // drop out of preferences. Each value is written as expiry_base64, using Base64 flag 0
            // (DEFAULT).
            editor.clear();
            Iterator<Map.Entry<String, CacheEntry>> it = cache.entries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, CacheEntry> entry = it.next();
                CacheEntry cacheEntry = entry.getValue();
                if (ConfigCache.isValid(cacheEntry.expiryTime)) {
                    editor.putString(entry.getKey(), cacheEntry.expiryTime + "_" + Base64.encodeToString(cacheEntry.config.toByteArray(), 0));
                }
            }
            Storage.apply(editor);
        }
        this.listener.onResult(seriesRecord);
    }
}
