package app.ads;

import android.text.TextUtils;

import java.util.List;

import app.core.BackgroundTask;
import app.bundle.BannerResponse;
import app.bundle.AdType;
import app.core.Listener;
import app.proto.BannerRequest;
import app.proto.BannerRequestBuilder;
import com.google.protobuf.Parser;
import app.rpc.RpcClient;

/**
 * Loads banner ad task. Result might be null.
 */
public final class BannerFetchTask extends BackgroundTask {
    /**
     * Every callback waiting on this key is answered once the request completes.
     */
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
        // Optional fields are set only when present, marking each with its presence bit.
        BannerRequestBuilder betting = BannerRequest.newBuilder();
        AdKey key = this.key;
        AdType bl = key.type;
        if (bl != null) {
            betting.copyOnWrite();
            BannerRequest data = (BannerRequest) betting.instance;
            data.presenceBits |= 2;
            data.type = bl.number;
        }
        Integer pn = key.priority;
        if (pn != null) {
            int provider = pn.intValue();
            betting.copyOnWrite();
            BannerRequest data = (BannerRequest) betting.instance;
            data.presenceBits |= 0x40;
            data.provider = provider;
        }
        String package_ = key.id;
        if (!TextUtils.isEmpty(package_)) {
            betting.setPackageName(package_);
        }
        try {
            RpcClient aSecureStorage = ServerApi.client();
            BannerRequest data = (BannerRequest) betting.build();
            Parser parser = BannerResponse.DEFAULT_INSTANCE.parser();
            byte[] d = aSecureStorage.invoke(data, "ba");
            // A null reply or any failure becomes a null result, and callers treat it as "no ad".
            if (d == null) {
               return null;
            }
            BannerResponse ad = (BannerResponse) parser.parseFrom(d);
            return ad;
        } catch (Exception pipeline) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object value) {
        BannerResult dAd = null;
        BannerResponse ad = (BannerResponse) value;
        BannerCache shared = BannerCache.instance;
        BannerCache registry = this.registry;
        if (ad == null) {
          dAd = null;
        } else {
          dAd = new BannerResult(registry, ad);
        }
        // HTML results are not cached, so each load fetches a fresh page; empty results are
        // cached.
        if (dAd == null || (dAd.response.bitField & 4) != 4) {
            registry.entries.put(this.key, new CacheEntry(dAd));
        }
        // The pending list for this key is removed and every waiter receives the same result,
        // possibly null.
        for (Listener f : (List<Listener>) registry.pending.remove(this.key)) {
            f.onResult(dAd);
        }
    }
}
