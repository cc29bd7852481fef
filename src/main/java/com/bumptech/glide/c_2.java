package com.bumptech.glide;

import android.util.Log;

/**
 * The ad SDK's internal error report and assertion helper (R8 merged it under a Glide-named class;
 * it is not Glide code). Reports go to the log under the SDK's tag "AppBrain".
 */
public final class c_2 {
    public static final String TAG = "AppBrain";

    private c_2() {
    }

    /** Reports an internal error. */
    public static void b(String message) {
        Log.e(TAG, message);
    }

    /** Reports an internal error with its cause. */
    public static void c(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Reports an internal error when the condition does not hold. */
    public static void d(String message, boolean condition) {
        if (!condition) {
            b(message);
        }
    }

    /** Reports a warning. */
    public static void i(String message) {
        Log.w(TAG, message);
    }

    /** Reports a warning with its cause. */
    public static void j(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    /** Reports a warning when the condition does not hold. */
    public static void k(String message, boolean condition) {
        if (!condition) {
            i(message);
        }
    }
}
