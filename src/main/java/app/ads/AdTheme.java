package app.ads;

/**
 * One banner colour theme: eight ARGB colours (AdLayouts.themes). The banner designs read the
 * same slot under several names; those names are kept here as the same values.
 */
public final class AdTheme {
    /** [0] background gradient top. */
    public final int startColor;
    /** [1] background gradient bottom. */
    public final int endColor;
    /** [2] text colour. */
    public final int textColor;
    /** [3] button colour. */
    public final int buttonColor;
    /** [4] button highlight colour. */
    public final int buttonHighlightColor;
    /** [5] button border colour. */
    public final int buttonBorderColor;
    /** [6] button text colour. */
    public final int buttonTextColor;
    /** [7] accent colour (icons, highlights). */
    public final int highlightColor;

    // The same slots under the names the designs use.
    public final int gradientTopColor;
    public final int gradientStart;
    public final int gradientBottomColor;
    public final int gradientEnd;
    /**
     * shadowColor and baseColor both hold the button colour.
     */
    public final int shadowColor;
    public final int baseColor;
    /**
     * offsetX and offsetY hold colours, not pixel offsets. offsetX is the button highlight colour
     * and offsetY is the button border colour.
     */
    public final int offsetX;
    public final int offsetY;
    /**
     * This is the button border colour, the same as offsetY.
     */
    public final int borderColor;
    /**
     * This is the accent colour, the same as highlightColor.
     */
    public final int iconColor;

    /** The default theme (theme 0 of AdLayouts.themes). */
    public AdTheme() {
        this(0xFF444444, 0xFF111111, 0xFFEEEEEE, 0xFF45BBD3, 0xFF3DA6BA, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF58A802);
    }

    public AdTheme(int startColor, int endColor, int textColor, int buttonColor, int buttonHighlightColor,
                   int buttonBorderColor, int buttonTextColor, int highlightColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttonHighlightColor = buttonHighlightColor;
        this.buttonBorderColor = buttonBorderColor;
        this.buttonTextColor = buttonTextColor;
        this.highlightColor = highlightColor;
        // Each alias is set once from its slot here, and all fields are final, so an alias can
        // never differ from its slot.
        this.gradientTopColor = startColor;
        this.gradientStart = startColor;
        this.gradientBottomColor = endColor;
        this.gradientEnd = endColor;
        this.shadowColor = buttonColor;
        this.baseColor = buttonColor;
        this.offsetX = buttonHighlightColor;
        this.offsetY = buttonBorderColor;
        this.borderColor = buttonBorderColor;
        this.iconColor = highlightColor;
    }
}
