package app.display;

import android.content.res.Resources;

/**
 * The ad SDK's dp to pixel helper. density starts as the system display's density; a banner view
 * sets it from its own resources when it is measured.
 */
public class DisplayUnits {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    public DisplayUnits() {
    }

    /** Pixels for dp, rounded to the nearest whole pixel. */
    public static int toPixels(float dp) {
        // Halves round up: 10 dp at density 2.75 is 27.5, giving 28 px.
        return Math.round(dp * density);
    }
}
