package app.reflect;

/**
 * Creates optional classes by name, such as the mediation adapters of other ad networks that an app
 * may or may not include.
 */
public final class Reflection {
    private Reflection() {
    }

    /** A new instance of the named class through its no-argument constructor, or null if it can't be made. */
    public static Object instantiate(String className) {
        try {
            // Throwable is caught, so a missing class, an inaccessible or absent no-argument
            // constructor, or a constructor that throws all give null.
            return Class.forName(className).newInstance();
        } catch (Throwable th) {
            return null;
        }
    }
}
