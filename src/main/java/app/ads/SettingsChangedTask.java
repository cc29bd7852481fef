package app.ads;

/**
 * Posted on the main thread after remote settings were applied: tells the listeners of the
 * shared PreferenceStats. kind is the class id of the merged task (0).
 */
public final class SettingsChangedTask implements Runnable {
    public final int kind;

    public SettingsChangedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only notifies the listeners; kind is stored but never read by run.
        SettingsHolder.prefs.listenerWrapper.run();
    }
}
