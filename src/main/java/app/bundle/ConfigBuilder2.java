package app.bundle;

import o1.w_2;

/**
 * Builder bound to ConfigMessage's default instance.
 */
public final class ConfigBuilder2 extends w_2 {
    public ConfigBuilder2() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
