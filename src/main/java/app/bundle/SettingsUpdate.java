package app.bundle;

import java.io.IOException;

import codec.BaseMessage;
import codec.Codec;
import codec.DataFormatException;
import codec.DataReader;
import codec.DefaultParser;
import codec.EmptyLists;
import codec.ExtensionRegistry;
import codec.ItemList;
import codec.MessageItem;
import codec.MutableList;
import codec.Operation;
import codec.Visitor;
import codec.Visitors;

/**
 * Message with two repeated nested-message lists (fields 1 and 2) and three optional bools (fields
 * 3 to 5).
 */
public final class SettingsUpdate extends BaseMessage {

    public ItemList primary = EmptyLists.EMPTY;

    public ItemList secondary = EmptyLists.EMPTY;

    /**
     * Presence bits: 1 flagOne, 2 flagTwo, 4 flagThree. The lists have no bits.
     */
    public int bitField;

    public boolean flagOne;

    public boolean flagTwo;

    public boolean flagThree;

    @Override
    public final void writeTo(Codec output) throws IOException {
        // Field order on write is primary, secondary, then the flags, then unknown fields;
        // getSerializedSize must count the same fields.
        for (int i = 0; i < this.primary.size(); ++i) {
            output.writeMessage(1, (MessageItem) this.primary.get(i));
        }
        for (int i = 0; i < this.secondary.size(); ++i) {
            output.writeMessage(2, (MessageItem) this.secondary.get(i));
        }
        if ((this.bitField & 1) == 1) {
            output.writeBool(3, this.flagOne);
        }
        if ((this.bitField & 2) == 2) {
            output.writeBool(4, this.flagTwo);
        }
        if ((this.bitField & 4) == 4) {
            output.writeBool(5, this.flagThree);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.primary.size(); ++i) {
            size += Codec.computeMessageSize(1, (MessageItem) this.primary.get(i));
        }
        for (int i = 0; i < this.secondary.size(); ++i) {
            size += Codec.computeMessageSize(2, (MessageItem) this.secondary.get(i));
        }
        if ((this.bitField & 1) == 1) {
            size += Codec.computeBoolSize(3);
        }
        if ((this.bitField & 2) == 2) {
            size += Codec.computeBoolSize(4);
        }
        if ((this.bitField & 4) == 4) {
            size += Codec.computeBoolSize(5);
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
            // Both lists are frozen; each cast assumes the list is a MutableList.
            case MAKE_IMMUTABLE:
                ((MutableList) this.primary).mutable = false;
                ((MutableList) this.secondary).mutable = false;
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new SettingsUpdate();
            case NEW_BUILDER:
                return new SettingsUpdateBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                SettingsUpdate other = (SettingsUpdate) arg2;
                // The lists have no presence bits, so the visitor handles them without flags.
                this.primary = visitor.visitItemList(this.primary, other.primary);
                this.secondary = visitor.visitItemList(this.secondary, other.secondary);
                this.flagOne = visitor.visitBoolean(
                        (this.bitField & 1) == 1, this.flagOne,
                        (other.bitField & 1) == 1, other.flagOne);
                this.flagTwo = visitor.visitBoolean(
                        (this.bitField & 2) == 2, this.flagTwo,
                        (other.bitField & 2) == 2, other.flagTwo);
                this.flagThree = visitor.visitBoolean(
                        (this.bitField & 4) == 4, this.flagThree,
                        (other.bitField & 4) == 4, other.flagThree);
                // Flag presence is OR-ed only for the default merge visitor.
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
                                // Frozen lists are copied before adding, so a shared empty or
                                // default list is never changed.
                                if (!((MutableList) this.primary).mutable) {
                                    this.primary = SettingsUpdate.mutableCopy(this.primary);
                                }
                                this.primary
                                        .add((Setting) input
                                                .readMessage(
                                                        Setting.defaultInstance.parserForType(),
                                                        extensionRegistry));
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2, a length-delimited message.
                            case 18: {
                                if (!((MutableList) this.secondary).mutable) {
                                    this.secondary = SettingsUpdate.mutableCopy(this.secondary);
                                }
                                this.secondary
                                        .add((Setting) input
                                                .readMessage(
                                                        Setting.defaultInstance.parserForType(),
                                                        extensionRegistry));
                                break;
                            }
                            case 24: {
                                this.bitField |= 1;
                                this.flagOne = input.readBool();
                                break;
                            }
                            case 32: {
                                this.bitField |= 2;
                                this.flagTwo = input.readBool();
                                break;
                            }
                            case 40: {
                                this.bitField |= 4;
                                this.flagThree = input.readBool();
                                break;
                            }
                            default: {
                                // An unknown tag is stored and parsing continues; a false result
                                // ends the loop.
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
                    synchronized (SettingsUpdate.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final SettingsUpdate DEFAULT_INSTANCE = new SettingsUpdate();

    public static volatile DefaultParser PARSER;

    static {
        // Freezes both lists of the default instance at class load.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
