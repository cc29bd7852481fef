package ads;

import android.app.ActivityManager;

/** Device checks of the SDK: a restricted device (monkey or test harness run) gets no ad views shown. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isRestricted() {
        // Both are static platform checks, so no context is needed.
        return ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness();
    }
}
