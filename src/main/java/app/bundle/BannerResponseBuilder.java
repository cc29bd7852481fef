package app.bundle;

/**
 * Builder that starts from the default instance of BannerResponse.
 */
public final class BannerResponseBuilder extends o1.w_2 {
    public BannerResponseBuilder() {
        super(BannerResponse.DEFAULT_INSTANCE);
    }
}
