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
    public final BannerCache request;
    public final Bundle2 response;

    public BannerResult(BannerCache request, Bundle2 response) {
        this.request = request;
        this.response = response;
    }
}
