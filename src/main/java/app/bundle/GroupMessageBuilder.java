package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for GroupMessage, starting from its default instance.
 */
public final class GroupMessageBuilder extends Builder {

    public GroupMessageBuilder() {
        super(GroupMessage.DEFAULT_INSTANCE);
    }
}
