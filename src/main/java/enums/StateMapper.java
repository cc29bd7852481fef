package enums;

/**
 * Helpers left by R8's unboxing of an enum into ints 1..n: ordinal(v) is v - 1 and values(n) the
 * n states 1..n.
 */
public final class StateMapper {
    private StateMapper() {
    }

    public static int ordinal(int state) {
        if (state == 0) {
            // throw null throws a NullPointerException: 0 is the unboxed null state, which has no
            // ordinal.
            throw null;
        }
        // States 1..n give 0..n-1, for example 3 gives 2.
        return state - 1;
    }

    public static int indexOf(int state) {
        return ordinal(state);
    }

    /**
     * For example values(3) is {1, 2, 3}; 0 gives an empty array, and a negative count throws
     * NegativeArraySizeException.
     */
    public static int[] values(int count) {
        int[] states = new int[count];
        for (int i = 0; i < count; i++) {
            states[i] = i + 1;
        }
        return states;
    }
}
