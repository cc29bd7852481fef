package util;

/** Guava's CollectPreconditions.checkNonnegative (package-private in Guava), for the dispatch copies. */
public final class CollectPreconditions {
    private CollectPreconditions() {}

    public static int checkNonnegative(String name, int value) {
        // Zero passes and only negatives throw. The value is returned so the check can be used
        // inline.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
