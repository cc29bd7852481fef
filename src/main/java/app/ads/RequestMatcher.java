package app.ads;

import app.bundle.ItemEntry;

/**
 * Decides whether one condition applies to the current request.
 */
public interface RequestMatcher {
    boolean matches(ItemEntry message);
}
