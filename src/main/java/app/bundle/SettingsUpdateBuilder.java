package app.bundle;

import codec.BaseBuilder;

/**
 * Builder for SettingsUpdate, starting from its default instance.
 */
public final class SettingsUpdateBuilder extends BaseBuilder {

    public SettingsUpdateBuilder() {
        super(SettingsUpdate.DEFAULT_INSTANCE);
    }
}
