package app.bundle;

import o1.w_2;

/**
 * Builder bound to ConfigMessage's default instance.
 */
public final class ConfigMessageBuilder extends w_2 {
    public ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
