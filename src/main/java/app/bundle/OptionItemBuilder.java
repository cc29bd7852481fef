/*
 * Builds an OptionItem from its default instance; setLabel stores a label and marks bit 0x10 as
 * present.
 */
package app.bundle;

import protobuf.GeneratedMessageLite.Builder;

public final class OptionItemBuilder extends Builder {

    public OptionItemBuilder() {
        super(OptionItem.DEFAULT_INSTANCE);
    }

    public final void setLabel(String label) {
        this.copyOnWrite();
        OptionItem instance = (OptionItem) this.instance;
        // Fails on null before any field changes.
        label.getClass();
        instance.bitField |= 0x10;
        instance.label = label;
    }
}
