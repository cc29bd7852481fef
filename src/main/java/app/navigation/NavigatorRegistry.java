package app.navigation;

import java.util.HashMap;
import java.util.Map;

/**
 * androidx.navigation.NavigatorProvider's cache of navigator names by class (private in the
 * library, so it lives here for StyledViewFactory.getNavigatorName).
 */
public final class NavigatorRegistry {
    /**
     * A plain HashMap: callers on several threads must share a lock around it.
     */
    public static final Map<Class<?>, String> nameCache = new HashMap<>();

    private NavigatorRegistry() {
    }
}
