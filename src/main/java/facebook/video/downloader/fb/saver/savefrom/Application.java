/*
 * Application that registers itself for activity lifecycle callbacks in onCreate and keeps a
 * static list of the activities that are resumed right now, adding each on resume and removing it
 * on pause. Its other callbacks only check that their arguments are non-null. After registering,
 * onCreate initializes the ad SDK with this application.
 */
package facebook.video.downloader.fb.saver.savefrom;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Vector;

import kotlin.jvm.internal.Intrinsics;

import base.BaseApplication;

public final class Application extends BaseApplication implements android.app.Application.ActivityLifecycleCallbacks {
    // Activities that are currently in the resumed state.
    public static final Vector resumedActivities = new Vector();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Vector.remove drops only the first matching entry, which pairs with the single add made
        // on resume.
        resumedActivities.remove(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        resumedActivities.add(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Throws if a null bundle is passed for the saved state.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only activities resumed after this registration are tracked, because callbacks begin
        // once the listener is added.
        registerActivityLifecycleCallbacks(this);
        // Runs after super.onCreate and the callback registration, so base setup is done before
        // the SDK starts.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
    }
}
