/*
 * Represents a protobuf message with two repeated lists of Setting messages, in fields 1 and 2,
 * and three optional booleans, in fields 3 to 5, and does its writing, size counting, merging and
 * parsing through dynamicMethod. The lists have no presence bits, while bitField bits 1, 2 and 4
 * mark flagOne, flagTwo and flagThree. writeTo emits both lists and then the set flags, in field
 * order, and getSerializedSize counts the same items before caching the total. Parsing copies a
 * frozen list before its first add, so the shared empty list and the frozen default are not
 * altered.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.AbstractProtobufList;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class SettingsUpdate extends GeneratedMessageLite {

    /**
     * Field 1 entries; starts as the shared empty list and is copied before parsing adds to it.
     */
    public ProtobufList primary = ProtobufArrayList.EMPTY_LIST;

    /**
     * Field 2 entries, handled the same way as primary.
     */
    public ProtobufList secondary = ProtobufArrayList.EMPTY_LIST;

    public int bitField;

    public boolean flagOne;

    public boolean flagTwo;

    public boolean flagThree;

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.primary.size(); ++i) {
            // Each entry becomes its own length-delimited record; the cast requires every element
            // to be a MessageLite.
            output.writeMessage(1, (MessageLite) this.primary.get(i));
        }
        for (int i = 0; i < this.secondary.size(); ++i) {
            output.writeMessage(2, (MessageLite) this.secondary.get(i));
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
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.primary.size(); ++i) {
            // Each entry adds its tag, length prefix and message bytes, so an entry of 5 bytes
            // adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.primary.get(i));
        }
        for (int i = 0; i < this.secondary.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.secondary.get(i));
        }
        if ((this.bitField & 1) == 1) {
            // computeBoolSize gives 2 here: a one-byte tag, 3 << 3 = 24, and one value byte,
            // whether the flag is true or false.
            size += CodedOutputStream.computeBoolSize(3, this.flagOne);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(4, this.flagTwo);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(5, this.flagThree);
        }
        // Unknown fields kept from parsing are counted, so the total matches writeTo.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg1, Object arg2) {
        switch (op) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Both lists are frozen; each cast assumes the list is a AbstractProtobufList.
            case MAKE_IMMUTABLE:
                ((AbstractProtobufList) this.primary).isMutable = false;
                ((AbstractProtobufList) this.secondary).isMutable = false;
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new SettingsUpdate();
            case NEW_BUILDER:
                return new SettingsUpdateBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                SettingsUpdate other = (SettingsUpdate) arg2;
                // visitList returns the combined list for each field, and the two lists are
                // handled independently.
                this.primary = visitor.visitList(this.primary, other.primary);
                this.secondary = visitor.visitList(this.secondary, other.secondary);
                this.flagOne = visitor.visitBoolean(
                        (this.bitField & 1) == 1, this.flagOne,
                        (other.bitField & 1) == 1, other.flagOne);
                this.flagTwo = visitor.visitBoolean(
                        (this.bitField & 2) == 2, this.flagTwo,
                        (other.bitField & 2) == 2, other.flagTwo);
                this.flagThree = visitor.visitBoolean(
                        (this.bitField & 4) == 4, this.flagThree,
                        (other.bitField & 4) == 4, other.flagThree);
                // Only a merge ORs in bitField, so a flag set in either message ends up present.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 10 and 18 are fields 1 and 2 with wire type 2; each message
                            // read is appended to its own list, and a repeated field is appended
                            // rather than replacing the earlier one.
                            case 10: {
                                if (!((AbstractProtobufList) this.primary).isMutable) {
                                    // mutableCopy returns a list that can be changed, so adds
                                    // never touch the frozen one.
                                    this.primary = SettingsUpdate.mutableCopy(this.primary);
                                }
                                this.primary
                                        .add((Setting) input
                                                .readMessage(
                                                        Setting.defaultInstance.getParserForType(),
                                                        extensionRegistry));
                                break;
                            }
                            case 18: {
                                if (!((AbstractProtobufList) this.secondary).isMutable) {
                                    this.secondary = SettingsUpdate.mutableCopy(this.secondary);
                                }
                                this.secondary
                                        .add((Setting) input
                                                .readMessage(
                                                        Setting.defaultInstance.getParserForType(),
                                                        extensionRegistry));
                                break;
                            }
                            // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints; a later
                            // occurrence overwrites the earlier value.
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
                                // Unknown tags are kept, and a false result from parseUnknownField
                                // ends parsing.
                                if (this.parseUnknownField(tag, input)) break;
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O errors are converted to InvalidProtocolBufferException and
                        // thrown unchecked.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // A class-level lock with a second null check keeps parser creation to one,
                    // and the volatile field makes the parser visible to other threads.
                    synchronized (SettingsUpdate.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final SettingsUpdate DEFAULT_INSTANCE = new SettingsUpdate();

    public static volatile DefaultInstanceBasedParser PARSER;

    static {
        // Frozen once at class load, after the field above has been assigned.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
