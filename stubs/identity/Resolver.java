// Stand-in: Google Play services' advertising id client (not served); it has no client to ask, so it throws.
package identity;

import android.content.Context;

import ads.AdvertisingInfo;

/**
 * Google Play services' AdvertisingIdClient, which is not part of this build: there is no client to
 * ask, so the SDK falls back to its own binder lookup (AdvertisingIdProvider.fetchAdvertisingInfo).
 */
public final class Resolver {
    private Resolver() {
    }

    public static AdvertisingInfo resolve(Context context) {
        throw new IllegalStateException("Google Play services advertising id client is not available");
    }
}
