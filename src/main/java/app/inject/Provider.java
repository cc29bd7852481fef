package app.inject;

/**
 * Something that provides a value on demand.
 */
public interface Provider {
    /**
     * Returns the value; the interface promises neither caching nor a non-null result.
     */
    Object get();
}
