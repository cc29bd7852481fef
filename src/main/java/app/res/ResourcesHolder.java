package app.res;

/** ResourcesCompat's static lock (private in the jar); reading it is the class-init step the code kept. */
public final class ResourcesHolder {
    /**
     * One object per class load, so every reader gets the same monitor.
     */
    public static final Object lock = new Object();

    private ResourcesHolder() {
    }
}
