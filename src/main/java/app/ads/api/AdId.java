package app.ads.api;

/** An ad placement id: each is either a banner id or an interstitial id. */
public final class AdId {
    /**
     * DEFAULT counts as both a banner and an interstitial id.
     */
    public static final AdId DEFAULT = new AdId(0, true, true);
    // the app's banner and interstitial placements
    public static final AdId BANNER = new AdId(1, true, false);
    public static final AdId INTERSTITIAL = new AdId(2, false, true);
    private static final AdId[] KNOWN = {DEFAULT, BANNER, INTERSTITIAL};

    public final int id;
    public final boolean isBanner;
    public final boolean isInterstitial;

    /**
     * Private, so KNOWN holds every instance and parse can find each one.
     */
    private AdId(int id, boolean isBanner, boolean isInterstitial) {
        this.id = id;
        this.isBanner = isBanner;
        this.isInterstitial = isInterstitial;
    }

    /** The id written as toString writes it, or null for text that names none. */
    public static AdId parse(String text) {
        // Compares with toString, so only "0", "1" and "2" match; null or other text gives null.
        for (AdId adId : KNOWN) {
            if (adId.toString().equals(text)) {
                return adId;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
