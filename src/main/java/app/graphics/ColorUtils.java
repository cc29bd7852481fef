package app.graphics;

/** AndroidX ColorUtils as the SDK calls it: its per-thread XYZ scratch array (private in the jar) and two helpers. */
public final class ColorUtils {
    public static final ThreadLocal<double[]> xyzTemp = new ThreadLocal<>();

    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
