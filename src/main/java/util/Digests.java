package util;

import com.google.common.base.Objects;

/**
 * Guava's Objects.equal and CollectPreconditions.checkNonnegative (package-private in Guava)
 * under the names the dispatch copies use.
 */
public final class Digests {
    private Digests() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
