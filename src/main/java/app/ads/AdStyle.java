package app.ads;

/**
 * Style of a single-app banner (SingleAppBannerRenderer): variant 0 arrow,
 * 1 card, 2 image only, 3 gradient with icon, 4 themed. Variants 3 and 4 are drawn in the banner's
 * colour theme, so only they take custom colours ({@link #hasColors}).
 */
public final class AdStyle extends BoolSetting {
    public final int variant;
    public final boolean hasColors;

    public AdStyle(int variant, Object unused) {
        // Variant 3 or 4 gives enabled and hasColors true; variant 1 gives both false. The second
        // argument is ignored.
        super(variant == 3 || variant == 4);
        this.variant = variant;
        this.hasColors = enabled;
    }
}
