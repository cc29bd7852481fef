package app.ads;

import app.bundle.Bundle2;

/**
 * Holds a {@link Bundle2} (the banner reply) and the {@link BannerCache} instance
 * that created it.
 */
public final class BannerResult {
    /**
     * The cache that produced the response; it also remembers the last package shown.
     */
    public final BannerCache cache;
    public final Bundle2 response;

    public BannerResult(BannerCache cache, Bundle2 response) {
        this.cache = cache;
        this.response = response;
    }
}
