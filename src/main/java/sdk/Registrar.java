package sdk;

/**
 * A step of the ad SDK start (its prefs files, read from disk before use, and the flush of what the
 * start wrote): run once, on the start thread.
 */
public final class Registrar {
    private Registrar() {
    }

    public static void register(Runnable step) {
        // The step runs synchronously on the caller's thread, and anything it throws reaches the
        // caller.
        step.run();
    }
}
