package app.textutil;

/** R8-outlined StringBuilder helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** The text's length plus extra: a builder capacity. */
    public static int addLength(String text, int extra) {
        // A null text throws NullPointerException.
        return text.length() + extra;
    }

    public static StringBuilder concat(int capacity, String a, String b, String c, String d) {
        // A capacity that is too small only costs a regrow. A negative one throws
        // NegativeArraySizeException.
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }
}
