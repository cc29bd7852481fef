package app.ads;

import android.util.Log;

/** Verbose log of the install referrer client (the library's InstallReferrerCommons.logVerbose). */
public final class InternalLog {
    public static void debug(String message) {
        // Logs only when verbose logging is enabled for this tag.
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", message);
        }
    }
}
