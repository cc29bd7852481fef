package app.util;

/**
 * The same dp to pixel helper under another name: it shares app.display.Digests' density.
 */
public class Digests extends app.display.Digests {
    public Digests() {
    }

    public static int dpToPx(float dp) {
        return toPixels(dp);
    }
}
