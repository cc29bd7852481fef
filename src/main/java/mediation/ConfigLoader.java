package mediation;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.util.HashMap;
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

/**
 * Fetches a mediation series over the network off the UI thread, then caches it and reports it.
 */
public final class ConfigLoader extends BackgroundTask {
    public final ConfigMessage clientId;
    public final String cacheKey;
    public final CacheEntry extras;
    public final ConfigCache cache;
    public final Listener listener;

    public ConfigLoader(ConfigCache configCache, ConfigMessage appBundle, CacheEntry cacheEntry, String str, LoadCallback loadCallback) {
        this.cache = configCache;
        this.clientId = appBundle;
        this.extras = cacheEntry;
        this.cacheKey = str;
        this.listener = loadCallback;
    }

    @Override
    public final Object doInBackground() {
        try {
            Builder builder = (MediationInfoBuilder) MediationInfo.DEFAULT_INSTANCE.toBuilder();
            ConfigMessage appBundle = this.clientId;
            builder.copyOnWrite();
            MediationInfo messageLite = (MediationInfo) builder.instance;
            // getClass acts as a null check; a null bundle throws before it is stored.
            appBundle.getClass();
            messageLite.details = appBundle;
            messageLite.bitField0 |= 8;
            CacheEntry cacheEntry = this.extras;
            // The cached series id is sent so the server can see which series the client already
            // holds.
            if (cacheEntry != null) {
                String str = cacheEntry.config.label_;
                builder.copyOnWrite();
                MediationInfo messageLite2 = (MediationInfo) builder.instance;
                str.getClass();
                messageLite2.bitField0 |= 4;
                messageLite2.label = str;
            }
            byte[] b = this.cache.client.request((MediationInfo) builder.build(), "conf");
            if (b != null) {
                return (SeriesRecord) SeriesRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(b);
            }
        } catch (IOException unused) {
            ConfigCache unused2 = ConfigCache.instance;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        SeriesRecord seriesRecord = (SeriesRecord) obj;
        if (seriesRecord != null) {
            // Touches every weight index; checkIndex throws if weights is shorter than entries.
            for (int i4 = 0; i4 < seriesRecord.entries_.size(); i4++) {
                NetworkConfig config = (NetworkConfig) seriesRecord.entries_.get(i4);
                seriesRecord.weights_.getFloat(i4);
                float f5 = seriesRecord.weights_.getFloat(i4);
            }
        }
        if (seriesRecord != null) {
            // The TTL is the smaller of the configured TTL and the server limit in seconds, e.g.
            // limit 600 caps it at 600000 ms.
            long min = Math.min(FeatureFlag.instance.isOn() ? ConfigCache.flaggedTtlMs : ConfigCache.ttlMs, seriesRecord.limit_ * 1000L);
            ConfigCache cache = this.cache;
            String str = this.cacheKey;
            HashMap hashMap = cache.entries;
            hashMap.put(str, new CacheEntry(seriesRecord, System.currentTimeMillis() + min));
            SharedPreferences.Editor editor = cache.prefs.edit();
            // Preferences are rewritten from the in-memory map, dropping expired entries; each
            // value is stored as "expiry_base64".
            editor.clear();
            Iterator it = cache.entries.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                CacheEntry cacheEntry = (CacheEntry) entry.getValue();
                if (ConfigCache.isValid(cacheEntry.expiryTime)) {
                    editor.putString((String) entry.getKey(), cacheEntry.expiryTime + "_" + Base64.encodeToString(cacheEntry.config.toByteArray(), 0));
                }
            }
            Storage.apply(editor);
        }
        // Called with null too, so the caller always gets a result.
        this.listener.onResult(seriesRecord);
    }
}
