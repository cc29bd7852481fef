package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * Guava ImmutableList's statics that SpanTask reaches (EMPTY_ITR, asImmutableList), which are
 * package-private in Guava.
 */
public final class FrozenList {
    /**
     * A single shared cursor: the list is empty, so sharing it exposes no state.
     */
    public static final ListCursor EMPTY_CURSOR = new ListCursor(ImmutableList.of().listIterator());

    private FrozenList() {}

    /** The first count entries of items as an immutable list. */
    public static ArrayFrozenList of(int count, Object[] items) {
        // For example, count 2 of [a, b, c] gives [a, b]. A negative count throws. A count past
        // the length pads with nulls, and ImmutableList rejects nulls with NullPointerException.
        return new ArrayFrozenList(ImmutableList.copyOf(Arrays.copyOf(items, count)));
    }
}
