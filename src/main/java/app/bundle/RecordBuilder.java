package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Builder of RecordMessage.
 */
public final class RecordBuilder extends Builder {

    public RecordBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public final void setTitle(String title) {
        this.copyOnWrite();
        RecordMessage instance = (RecordMessage) this.instance;
        // Throws NullPointerException on a null title before the presence bit or the field
        // changes.
        title.getClass();
        // 1 is the presence bit for title, field 1.
        instance.bitField |= 1;
        instance.title = title;
    }
}
