package collect;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava's RegularImmutableList under the name SpanTask uses: the real ImmutableList inside. */
public final class ArrayFrozenList extends ForwardingList<Object> {
    private final ImmutableList<Object> delegate;

    /**
     * Package-private: this is built only through FrozenList.of.
     */
    ArrayFrozenList(ImmutableList<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected List<Object> delegate() {
        // Every call is forwarded, so mutators throw UnsupportedOperationException from the
        // ImmutableList.
        return delegate;
    }
}
