/*
 * Represents a protobuf message with a nested ClientInfo in field 1 and scalar fields 6 to 11, and
 * does its serialization, size counting, merging and stream parsing through dynamicMethod. Each
 * optional field has its own bit in bitField, from 1 for options to 0x40 for limit. writeTo,
 * getSerializedSize and VISIT read the same bits, so a field counts as present only when its bit
 * is set, whatever value it holds. Parsing sets a bit as it stores a value, except that an unknown
 * kind number leaves bit 2 clear and goes to the unknown fields instead.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

/**
 * Message with a nested ClientInfo, an enum stored as its raw int, and five optional scalars;
 * presence is tracked in bitField.
 */
public final class OptionItem extends GeneratedMessageLite {

    /**
     * Presence bits: 1 is options, 2 kindValue, 4 level, 8 enabled, 0x10 label, 0x20 priority and
     * 0x40 limit.
     */
    public int bitField;

    public ClientInfo options;

    /**
     * Holds the raw enum number; -1 is only the starting value and is not written while bit 2 is
     * clear.
     */
    public int kindValue = -1;

    public int level;

    public boolean enabled;

    public String label = "";
    public int priority;
    public int limit;

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            // If the bit is set but options is null, the default ClientInfo is still written, so
            // the field appears as an empty message.
            output.writeMessage(1, this.options == null ? ClientInfo.DEFAULT_INSTANCE : this.options);
        }
        if ((this.bitField & 2) == 2) {
            // kindValue is written as a plain int32 varint, so a negative value takes ten bytes.
            output.writeInt32(6, this.kindValue);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(7, this.level);
        }
        if ((this.bitField & 8) == 8) {
            output.writeBool(8, this.enabled);
        }
        if ((this.bitField & 0x10) == 16) {
            output.writeString(9, this.label);
        }
        if ((this.bitField & 0x20) == 32) {
            output.writeInt32(10, this.priority);
        }
        if ((this.bitField & 0x40) == 64) {
            output.writeInt32(11, this.limit);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.options == null ? ClientInfo.DEFAULT_INSTANCE : this.options);
        }
        if ((this.bitField & 2) == 2) {
            // computeEnumSize gives the same varint length as the writeInt32 used in writeTo, so
            // the size and the output agree.
            size += CodedOutputStream.computeEnumSize(6, this.kindValue);
        }
        if ((this.bitField & 4) == 4) {
            // computeInt32Size counts the tag plus the varint: a level of 300 in field 7 is 1 tag
            // byte and 2 value bytes, 3 in all.
            size += CodedOutputStream.computeInt32Size(7, this.level);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(8, this.enabled);
        }
        if ((this.bitField & 0x10) == 16) {
            // The label is counted as its UTF-8 byte length, not its Java char count, plus a
            // length prefix and the tag.
            size += CodedOutputStream.computeStringSize(9, this.label);
        }
        if ((this.bitField & 0x20) == 32) {
            size += CodedOutputStream.computeInt32Size(10, this.priority);
        }
        if ((this.bitField & 0x40) == 64) {
            size += CodedOutputStream.computeInt32Size(11, this.limit);
        }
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
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new OptionItem();
            case NEW_BUILDER:
                return new OptionItemBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                OptionItem other = (OptionItem) arg2;
                // No presence flags are passed for options; its bit 1 carries over only through
                // the bitField OR below.
                this.options = (ClientInfo) visitor.visitMessage(this.options, other.options);
                this.kindValue = visitor.visitInt(
                        (this.bitField & 2) == 2, this.kindValue,
                        (other.bitField & 2) == 2, other.kindValue);
                this.level = visitor.visitInt(
                        (this.bitField & 4) == 4, this.level,
                        (other.bitField & 4) == 4, other.level);
                this.enabled = visitor.visitBoolean(
                        (this.bitField & 8) == 8, this.enabled,
                        (other.bitField & 8) == 8, other.enabled);
                this.label = visitor.visitString(
                        (this.bitField & 0x10) == 16, this.label,
                        (other.bitField & 0x10) == 16, other.label);
                this.priority = visitor.visitInt(
                        (this.bitField & 0x20) == 32, this.priority,
                        (other.bitField & 0x20) == 32, other.priority);
                this.limit = visitor.visitInt(
                        (this.bitField & 0x40) == 64, this.limit,
                        (other.bitField & 0x40) == 64, other.limit);
                // Only a merge ORs in the other message's bits, so a field present in either
                // source stays present; other visitors leave bitField as it was.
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
                            // Tag 10 is field 1 with wire type 2, a nested ClientInfo.
                            case 10: {
                                ClientInfoBuilder subBuilder = null;
                                // A second field 1 in the same input is merged onto the first
                                // instead of replacing it.
                                if ((this.bitField & 1) == 1) {
                                    // Relies on options being non-null when bit 1 is set; the cast
                                    // assumes the builder of ClientInfo is a ClientInfoBuilder.
                                    subBuilder = (ClientInfoBuilder) this.options.toBuilder();
                                }
                                this.options = (ClientInfo) input.readMessage(ClientInfo.DEFAULT_INSTANCE
                                        .getParserForType(), extensionRegistry);
                                // subBuilder holds the earlier value, the new message is merged on
                                // top of it, and buildPartial skips the required-field checks.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.options);
                                    this.options = (ClientInfo) subBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                                break;
                            }
                            // Tag 48 is field 6 as a varint, (6 << 3) | 0.
                            case 48: {
                                int rawValue = input.readInt32();
                                // Numbers with no AdType are kept as unknown field 6, so they
                                // still round-trip; the bit stays clear and kindValue keeps its
                                // old value.
                                if (AdType.forNumber(rawValue) == null) {
                                    this.mergeVarintField(6, rawValue);
                                    break;
                                }
                                this.bitField |= 2;
                                this.kindValue = rawValue;
                                break;
                            }
                            // Tags 56, 64, 80 and 88 are fields 7, 8, 10 and 11 as varints; each
                            // case sets its bit before reading the value, so if the read throws,
                            // the bit is already set.
                            case 56: {
                                this.bitField |= 4;
                                this.level = input.readInt32();
                                break;
                            }
                            case 64: {
                                this.bitField |= 8;
                                this.enabled = input.readBool();
                                break;
                            }
                            // Tag 74 is field 9 with wire type 2; the string is read before the
                            // bit is set.
                            case 74: {
                                String value = input.readString();
                                this.bitField |= 0x10;
                                this.label = value;
                                break;
                            }
                            case 80: {
                                this.bitField |= 0x20;
                                this.priority = input.readInt32();
                                break;
                            }
                            case 88: {
                                this.bitField |= 0x40;
                                this.limit = input.readInt32();
                                break;
                            }
                            default: {
                                // An unmatched tag is stored as unknown, and a false result from
                                // parseUnknownField ends the loop.
                                if (this.parseUnknownField(tag, input)) break;
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape as an unchecked RuntimeException that wraps the
                        // protobuf exception.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // The volatile PARSER and the second null check under the class lock keep
                    // creation to one parser, which every thread then sees.
                    synchronized (OptionItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final OptionItem DEFAULT_INSTANCE = new OptionItem();

    public static volatile DefaultInstanceBasedParser PARSER;

    static {
        // Freezes the shared default; static initializers run in order, so it has already been
        // assigned.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static OptionItemBuilder newBuilder() {
        // The cast holds only if toBuilder yields the OptionItemBuilder that NEW_BUILDER creates.
        return (OptionItemBuilder) DEFAULT_INSTANCE.toBuilder();
    }
}
