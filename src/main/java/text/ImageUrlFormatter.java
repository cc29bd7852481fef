package text;

/**
 * Builds a sized image URL (SingleAppBannerRenderer): the URL without its size suffix, then the suffix that
 * format(index) gives, filled in with String.format.
 */
public final class ImageUrlFormatter {
    private static final String[] FORMATS = {"=s%d", "=w%d", "=s%d-c", "=h%d"};

    private ImageUrlFormatter() {
    }

    public static StringBuilder start(String url) {
        return new StringBuilder(url);
    }

    /** 0 square, 1 width, 2 square cropped, 3 height. */
    public static String format(int index) {
        // An index outside 0..3 throws ArrayIndexOutOfBoundsException. For example, format(1)
        // filled with 320 gives "=w320".
        return FORMATS[index];
    }
}
