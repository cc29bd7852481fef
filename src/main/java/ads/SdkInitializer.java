package ads;

import android.content.Context;

import app.core.AppContext;
import app.core.AppProperties;
import app.core.BackgroundTask;
import app.core.LazyValue;
import app.core.Producer;
import app.core.Storage;

/**
 * The ad SDK start: init(context) sets up the SDK's context and storage and runs the start on the
 * background pool (app.tasks.SdkRunnable case 17: the device facts, the manifest check, the
 * ProGuard check) and the storage start (case 21: the "expbits" seed, the prefs files).
 */
public final class SdkInitializer {
    public static SdkInitializer instance;

    /** The device facts (AppProperties.instance), made on the start thread. */
    public final LazyValue tracker = new LazyValue(new Producer() {
        @Override
        public Object produce() {
            // Made on the first produce() only. An AppProperties already made elsewhere is reused.
            if (AppProperties.instance == null) {
                AppProperties.instance = new AppProperties();
            }
            return AppProperties.instance;
        }
    });
    public volatile boolean configValid;

    /**
     * Synchronized and guarded by instance, so the setup runs once per process and later calls
     * only return it.
     */
    public static synchronized SdkInitializer init(Context context) {
        if (instance == null) {
            AppContext.init(context);
            // the activity lifecycle listeners (app alerts, active time, the observers' registry)
            app.ads.LifecycleOwner.start(context);
            // instance is assigned before the pool tasks are queued, because case 17 is given it
            // as its target.
            instance = new SdkInitializer();
            // Both starts go to the background pool, so init returns without waiting for storage
            // or device facts.
            BackgroundTask.runOnPool(new app.tasks.SdkRunnable(Storage.instance, 21));
            BackgroundTask.runOnPool(new app.tasks.SdkRunnable(instance, 17));
            app.ads.AdvertisingIdProvider.getInstance();
        }
        return instance;
    }

    /**
     * False when the build renamed what the SDK reads by name: protobuf-lite reads its messages'
     * fields by name, so a message field must keep its name.
     */
    public static boolean isReady() {
        try {
            // Only the field's presence is checked; its value is never read.
            app.bundle.AppAlert.class.getDeclaredField("title_");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
