package app.config;

/**
 * A configuration AdvertisingIdProvider hands out lazily (getCachedValue), from its ConfigSource or,
 * when the source has none, a DefaultConfig.
 */
public interface Config {
}
