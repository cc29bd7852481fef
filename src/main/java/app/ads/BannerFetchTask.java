/*
 * Fetches one banner reply for an AdKey and hands it to whoever is waiting on that key in a
 * BannerCache. doInBackground sends a BannerRequest holding only the key fields that are set and
 * parses the reply; a null reply or any exception becomes null. onPostExecute wraps the reply in a
 * BannerResult, caches it and notifies the listeners pending for the key.
 */
package app.ads;

import android.text.TextUtils;

import java.util.List;

import app.bundle.BannerResponse;
import app.bundle.AdType;
import app.core.BackgroundTask;
import app.core.Listener;
import app.proto.BannerRequest;
import app.proto.BannerRequestBuilder;
import app.rpc.RpcClient;
import com.google.protobuf.Parser;

/**
 * Loads banner ad task. Result might be null.
 */
public final class BannerFetchTask extends BackgroundTask {
    public final AdKey key;
    public final BannerCache registry;

    public BannerFetchTask(BannerCache registry, AdKey key) {
        this.registry = registry;
        this.key = key;
    }

    /**
     * Requests the banner ad from the server (the result might be null)
     */
    @Override
    public final Object doInBackground() {
        BannerRequestBuilder builder = BannerRequest.newBuilder();
        AdKey key = this.key;
        AdType type = key.type;
        // Each optional field is written straight into the builder's instance after copyOnWrite,
        // together with its presence bit, so fields absent from the key stay unset.
        if (type != null) {
            builder.copyOnWrite();
            BannerRequest data = (BannerRequest) builder.instance;
            data.presenceBits |= 2;
            data.type = type.number;
        }
        Integer adId = key.adId;
        if (adId != null) {
            int provider = adId.intValue();
            builder.copyOnWrite();
            BannerRequest data = (BannerRequest) builder.instance;
            data.presenceBits |= 0x40;
            data.provider = provider;
        }
        String text = key.text;
        if (!TextUtils.isEmpty(text)) {
            builder.setPackageName(text);
        }
        try {
            RpcClient client = ServerApi.client();
            BannerRequest data = (BannerRequest) builder.build();
            Parser parser = BannerResponse.DEFAULT_INSTANCE.getParserForType();
            byte[] reply = client.invoke(data, "ba");
            if (reply == null) {
               return null;
            }
            return parser.parseFrom(reply);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object value) {
        BannerResult result = null;
        BannerResponse ad = (BannerResponse) value;
        BannerCache shared = BannerCache.instance;
        BannerCache registry = this.registry;
        if (ad == null) {
          result = null;
        } else {
          result = new BannerResult(registry, ad);
        }
        // Null results are cached too, so a failed key is remembered; replies with bit 4 set,
        // which BannerRendererLoader renders as HTML, are not cached.
        if (result == null || (result.response.bitField & 4) != 4) {
            registry.entries.put(this.key, new CacheEntry(result));
        }
        // A pending list must exist for the key; removing it lets a later request for the same key
        // register a fresh list.
        for (Listener listener : (List<Listener>) registry.pending.remove(this.key)) {
            listener.onResult(result);
        }
    }
}
