// Replacement: the tracker dispatcher's log calls; they write their arguments under the last tag LoggerFactory gave.
package logging;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private static void log(int priority, Object[] args) {
        Log.println(priority, loggers.LoggerFactory.tag(), Arrays.toString(args));
    }

    public static void verbose(Object[] args) {
        log(Log.VERBOSE, args);
    }

    public static void debug(Object[] args) {
        log(Log.DEBUG, args);
    }

    public static void info(Object[] args) {
        log(Log.INFO, args);
    }

    public static void warn(Object[] args) {
        log(Log.WARN, args);
    }

    public static void error(Object[] args) {
        log(Log.ERROR, args);
    }

    public static void trace(Object[] args) {
        log(Log.ERROR, args);
    }

    public static void reset() {
        log(Log.DEBUG, new Object[]{"interrupted"});
    }
}
