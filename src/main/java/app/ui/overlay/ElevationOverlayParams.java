/*
 * Reads the theme's elevation-overlay settings once from a Context: whether the overlay is
 * enabled, the overlay, accent and surface colors, and the display density. A missing boolean
 * attribute reads as false and each missing color as 0.
 */
package app.ui.overlay;

import android.content.Context;

import facebook.video.downloader.fb.saver.savefrom.R;

import app.core.AppContext;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayParams {
    public final boolean enabled;
    public final int overlayColor;

    public final int accentColor;
    public final int surfaceColor;
    public final float density;
    /**
     * Math.round(5.1) yields the long 5, which the cast makes an int.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1);

    public ElevationOverlayParams(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = AppContext.getThemeColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = AppContext.getThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = AppContext.getThemeColor(context, R.attr.colorSurface, 0);
        // Display density, the factor from dp to pixels.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
