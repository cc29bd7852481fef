package theme;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Material's MaterialAttributes under the name ElevationOverlayParams uses; resolveBoolean is the
 * library's own.
 */
public final class ThemeResolver extends MaterialAttributes {
}
