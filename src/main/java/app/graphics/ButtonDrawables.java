package app.graphics;

/**
 * Drawables of the banner designs.
 */
public final class ButtonDrawables {
    private ButtonDrawables() {
    }

    /** A button background: fill colour, colour while pressed, border colour, border width (px), corner radius (px). */
    public static RoundedDrawable buttonBackground(int color, int pressedColor, int borderColor, int strokePx, float radius) {
        return new RoundedDrawable(color, pressedColor, borderColor, strokePx, radius);
    }
}
