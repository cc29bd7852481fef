package app.graphics;

/** AndroidX ColorUtils' per-thread XYZ scratch array (private in the jar), as the SDK reads it. */
public final class ColorUtils {
    /**
     * Each thread has its own array; get() returns null until that thread sets one.
     */
    public static final ThreadLocal<double[]> xyzTemp = new ThreadLocal<>();

    private ColorUtils() {
    }
}
