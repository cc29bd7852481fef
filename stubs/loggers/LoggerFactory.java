// Replacement: the tagged-logger lookup of the tracker's dispatcher (a Timber-style tag); the tag is the logger.
package loggers;

public final class LoggerFactory {
    private static String tag = "Tracker";

    public static String get(String name) {
        tag = name;
        return name;
    }

    public static String tag() {
        return tag;
    }
}
