package app.util;

import android.util.Log;

/**
 * The ad SDK's internal error report and assertion helper. Reports go to the log under the SDK's tag "AppBrain".
 */
public final class SdkLog {
    /**
     * All reports share this one tag, so filtering the log by it shows every SDK error and
     * warning.
     */
    public static final String TAG = "AppBrain";

    private SdkLog() {
    }

    /** Reports an internal error. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Reports an internal error with its cause. */
    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Reports an internal error when the condition does not hold. */
    public static void errorUnless(String message, boolean condition) {
        if (!condition) {
            error(message);
        }
    }

    /** Reports a warning. */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Reports a warning with its cause. */
    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    /** Reports a warning when the condition does not hold. */
    public static void warnUnless(String message, boolean condition) {
        if (!condition) {
            warn(message);
        }
    }
}
