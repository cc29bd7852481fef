// Replacement: the Matomo application base class the app extends: it holds the one tracker of the app.
package base;

import org.matomo.sdk.Tracker;

public abstract class BaseApplication extends android.app.Application {
    // the tracking endpoint; runs and tests point it at a stand-in on this machine
    public static String trackerUrl = "http://127.0.0.1:8092/matomo.php";
    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker(this, trackerUrl, 1);
        }
        return tracker;
    }
}
