package app.model;

import app.config.Config;

/**
 * The Config used when its source has none, built with its kind.
 */
public final class DefaultConfig implements Config {
    public final int kind;

    /**
     * kind is stored as given; no range is checked here.
     */
    public DefaultConfig(int kind) {
        this.kind = kind;
    }
}
