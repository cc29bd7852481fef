package app.ads;

import app.bundle.BannerResponse;

/**
 * Holds a {@link BannerResponse} (the banner reply) and the {@link BannerCache} instance
 * that created it.
 */
public final class BannerResult {
    /**
     * The cache that produced the response; it also remembers the last package shown.
     */
    public final BannerCache cache;
    public final BannerResponse response;

    public BannerResult(BannerCache cache, BannerResponse response) {
        this.cache = cache;
        this.response = response;
    }
}
