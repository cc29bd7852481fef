package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import codec.BaseMessage;
import codec.Codec;
import codec.DataFormatException;
import codec.DataReader;
import codec.DefaultParser;
import codec.ExtensionRegistry;
import codec.Operation;
import codec.Visitor;
import codec.Visitors;

/**
 * Message with one optional nested SettingsUpdate field, whose presence is bit 1 of bitField.
 */
public final class SettingsResponse extends BaseMessage {

    public int bitField;

    public SettingsUpdate content;

    @Override
    public final void writeTo(Codec output) throws IOException {
        if ((this.bitField & 1) == 1) {
            // If the bit is set but content is null, the default SettingsUpdate is written so the
            // field stays present.
            output.writeMessage(1, this.content == null ? (SettingsUpdate) SettingsUpdate.DEFAULT_INSTANCE : this.content);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField & 1) == 1) {
            size += Codec.computeMessageSize(1, this.content == null ? (SettingsUpdate) SettingsUpdate.DEFAULT_INSTANCE : this.content);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(Operation op, Object arg1, Object arg2) {
        switch (op) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Nothing to freeze here, as this class holds no lists of its own.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new SettingsResponse();
            case NEW_BUILDER:
                return new MessageBuilder(2, 0);
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                SettingsResponse other = (SettingsResponse) arg2;
                // content has no presence flag in the visitor call; only bitField merging below
                // follows presence.
                this.content = (SettingsUpdate) visitor.visitMessage(this.content, other.content);
                // Presence bits are OR-ed only for the default merge visitor.
                if (visitor == Visitors.DEFAULT) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                DataReader input = (DataReader) arg1;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A field 1 that appears again is merged into the earlier value
                                // rather than replacing it.
                                SettingsUpdateBuilder subBuilder = null;
                                if ((this.bitField & 1) == 1) {
                                    // Relies on content being non-null whenever bit 1 is set,
                                    // which holds after a parse sets both together.
                                    subBuilder = (SettingsUpdateBuilder) this.content.toBuilder();
                                }
                                this.content = (SettingsUpdate) input.readMessage(SettingsUpdate.DEFAULT_INSTANCE
                                        .parserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.content);
                                    // buildPartial keeps the merged message even if it is not
                                    // complete.
                                    this.content = (SettingsUpdate) subBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                                break;
                            }
                            default: {
                                if (this.parseUnknownField(tag, input)) break;
                                done = true;
                            }
                        }
                    } catch (DataFormatException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new DataFormatException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SettingsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final SettingsResponse DEFAULT_INSTANCE = new SettingsResponse();

    public static volatile DefaultParser PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
}
