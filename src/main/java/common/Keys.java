package common;

/**
 * The SDK's experiment keys, an enum R8 turned into the ints 1..COUNT: each enabled key gets its
 * own bits from the install's seed (app.tasks.SdkRunnable case 21; key 8, index 7, picks the
 * scheduler's handler kind).
 */
public final class Keys {
    public static final int COUNT = 8;

    private Keys() {
    }

    public static int[] _values() {
        // For example, with COUNT 8 this gives [1, 2, ..., 8]. 0 is never included, matching
        // isEnabled.
        int[] keys = new int[COUNT];
        for (int i = 0; i < COUNT; i++) {
            keys[i] = i + 1;
        }
        return keys;
    }

    public static boolean isEnabled(int key) {
        // 0, negatives and anything above COUNT, such as 9, are rejected.
        return key >= 1 && key <= COUNT;
    }

    /** A builder starting with the text (an outlined new StringBuilder(text)). */
    public static StringBuilder prefix(String text) {
        return new StringBuilder(text);
    }
}
