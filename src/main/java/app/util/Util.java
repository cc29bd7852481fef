package app.util;

/**
 * Small checks of the ad SDK.
 */
public final class Util {
    private Util() {
    }

    /** The value, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        // The exception carries no message, so the stack trace alone shows which value was null.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
