/*
 * Fixed, read-only list of two host domain suffixes; calling add on it throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ImageHosts {
    public static final List trustedDomains =
            Collections.unmodifiableList(Arrays.asList("ggpht.com", "googleusercontent.com"));
}
