package app.bundle;

import codec.BaseBuilder;

/**
 * Builder for GroupMessage, starting from its default instance.
 */
public final class GroupMessageBuilder extends BaseBuilder {

    public GroupMessageBuilder() {
        super(GroupMessage.DEFAULT_INSTANCE);
    }
}
