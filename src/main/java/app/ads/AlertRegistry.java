package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The open app-alert web dialogs (at most one per activity), the alert providers by name, and the
 * version of the alert whose link was clicked (reported as "clicked" when its dialog closes).
 */
public final class AlertRegistry {
    public static final List<Object> dialogs = new ArrayList<>();
    public static final HashMap<String, Object> providers = new HashMap<>();
    /**
     * Reported as clicked when the dialog of that alert closes; it stays null until an alert's
     * link is clicked.
     */
    public static Integer pendingId;

    private AlertRegistry() {
    }
}
