package app.config;

/**
 * Where a lazily held Config comes from; load() may give null (then a default is used).
 */
public interface ConfigSource {
    /**
     * Null is allowed and means no config is available from this source.
     */
    Config load();
}
