package views;

import java.util.WeakHashMap;

/** ViewCompat's static view map (private in the jar); reading it is the class-init step the code kept. */
public final class ViewRegistry {
    /**
     * Keys are held weakly, so an entry goes once its view is no longer referenced elsewhere.
     */
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
