package common;

import java.util.Objects;

/**
 * The null check R8 left in front of the analytics lambdas' bodies.
 */
public final class NullCheck {
    /**
     * Not instantiable; only the static check is meant to be used.
     */
    private NullCheck() {}

    /**
     * Throws NullPointerException when value is null and does nothing otherwise.
     */
    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
