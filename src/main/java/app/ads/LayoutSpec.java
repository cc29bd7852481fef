package app.ads;

import app.display.DisplayUnits;

/**
 * Size (px) and colour theme of one banner layout. A design drawn for a fixed dp size is scaled
 * by {@link #dimensFor} to fit this size.
 */
public class LayoutSpec {
    public final int width;
    public final int height;
    public final AdTheme theme;
    /** The theme, as the designs name it. */
    public final AdTheme colors;

    public LayoutSpec(int width, int height, AdTheme theme) {
        this.width = width;
        this.height = height;
        this.theme = theme;
        // colors and theme are the same object and always agree.
        this.colors = theme;
    }

    /**
     * The scale that fits a design of designWidth x designHeight dp into width x height px,
     * keeping its proportions: for 640x100 px at density 2 and a 320x50 design it is 1.
     */
    public final Dimens dimensFor(int designWidth, int designHeight) {
        // The smaller ratio wins, so the design fits on both axes. For 640x200 px at density 2 and
        // a 320x50 design, min(1, 2) gives 1.
        float scale = Math.min(width / (designWidth * DisplayUnits.density), height / (designHeight * DisplayUnits.density));
        return new Dimens(scale);
    }

    /**
     * Same result as dimensFor.
     */
    public final Dimens sizeFor(int designWidth, int designHeight) {
        return dimensFor(designWidth, designHeight);
    }

    /**
     * Same result as dimensFor.
     */
    public final Dimens dimens(int designWidth, int designHeight) {
        return dimensFor(designWidth, designHeight);
    }
}
