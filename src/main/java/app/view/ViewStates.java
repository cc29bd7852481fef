package app.view;

import java.util.WeakHashMap;

/** ViewCompat's static view map (private in the jar); reading it is the class-init step the code kept. */
public final class ViewStates {
    /**
     * The keys are weak, so an entry disappears once its key is no longer reachable elsewhere. The
     * map is not synchronized.
     */
    public static final WeakHashMap states = new WeakHashMap();

    private ViewStates() {
    }
}
