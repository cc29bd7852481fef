/*
 * Builder for ConfigMessage, seeded from its shared DEFAULT_INSTANCE.
 */
package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

public final class ConfigMessageBuilder extends Builder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
