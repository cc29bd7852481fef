package app.ads;

/**
 * Single-app banner styles (BannerRendererLoader's 0..3) that show the offer's second text line:
 * 0, 1 and 2 lay the offer out with its texts, 3 shows the image only. Sorted (binary search).
 */
public final class BannerStyles {
    /**
     * Must stay sorted, since lookups use binary search. Style 3 is not in the list.
     */
    public static final int[] textStyles = {0, 1, 2};

    private BannerStyles() {
    }
}
