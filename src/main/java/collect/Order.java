package collect;

import com.google.common.collect.Ordering;

/** Guava's Ordering under the name SpanTask uses. */
public abstract class Order<T> extends Ordering<T> {
}
