package app.ads;

/**
 * The analytics text of a banner (AppBrainBanner's options text) as the "tag" parameter of its
 * tracking key.
 */
public final class AdHelper {
    /** Longest tag sent; a longer text is cut. */
    public static final int MAX_TAG_LENGTH = 100;

    private AdHelper() {
    }

    /** The trimmed text, cut to MAX_TAG_LENGTH chars; null when there is no text. */
    public static String toTag(String text) {
        if (text == null) {
            return null;
        }
        String tag = text.trim();
        // Blank text gives null, the same as no text, so an empty tag is never sent.
        if (tag.isEmpty()) {
            return null;
        }
        // The cut comes after trimming. 130 chars after trimming become the first 100, and "  ab
        // " becomes "ab".
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    /**
     * Whether the SDK web page keeps its error line hidden when a load fails (AdWebViewClient kind
     * 0). Nothing in the project turns that on, so failures always show it.
     */
    public static boolean hidesErrors() {
        return false;
    }
}
