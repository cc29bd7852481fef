package collect;

import com.google.common.collect.ForwardingListIterator;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator of a FrozenList, over the real ImmutableList iterator. */
public final class ListCursor extends ForwardingListIterator<Object> {
    private final ListIterator<Object> delegate;

    /**
     * Package-private: instances come only from FrozenList.
     */
    ListCursor(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected ListIterator<Object> delegate() {
        // set and add throw UnsupportedOperationException, as the immutable list's iterator does.
        return delegate;
    }
}
