package app.ads;

import androidx.appcompat.widget.a0_2;

import app.display.DisplayUnits;

/**
 * A banner renderer: makes the banner's view for a size in pixels, as an a0_2 of kind 6 (b the
 * view, c its analytics string), or null when it has none for that size. encodeSize sorts a size
 * into the unboxed size category the renderers switch on (SizeCases).
 */
public abstract class AdViewFactoryBase {
    /** Size categories: the full layouts fit, only the compact one fits, nothing fits. */
    public static final int SIZE_FITS = 1;
    public static final int SIZE_COMPACT = 2;
    public static final int SIZE_TOO_SMALL = 3;

    /**
     * Returns null when no layout of this renderer fits the size.
     */
    public abstract a0_2 createView(int width, int height);

    /**
     * The size category of width x height pixels, measured in dp: below 200x32 nothing fits, below
     * 300 wide (or 40 high) only the compact layout, otherwise the full layouts.
     */
    public static int encodeSize(int width, int height) {
        // At density 2.0, 500x80 px is 250x40 dp, which gives SIZE_COMPACT.
        float widthDp = width / DisplayUnits.density;
        float heightDp = height / DisplayUnits.density;
        // Either side alone is enough: 400 wide by 31 high dp is too small.
        if (widthDp < 200.0f || heightDp < 32.0f) {
            return SIZE_TOO_SMALL;
        }
        // Likewise, 350 wide by 39 high dp is compact.
        if (widthDp < 300.0f || heightDp < 40.0f) {
            return SIZE_COMPACT;
        }
        return SIZE_FITS;
    }
}
