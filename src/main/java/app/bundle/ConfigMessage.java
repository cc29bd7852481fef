/*
 * Holds a small protobuf-lite message with two optional int fields: a mode (field 1) and a count
 * (field 2). Each field has its own presence bit in bitField0_. dynamicMethod() is the single
 * entry point the runtime calls. It looks up the method's ordinal in
 * ModeSwitchMaps.methodSwitchMap and then creates instances or builders, merges through a Visitor,
 * parses from a CodedInputStream or hands out the shared parser. getSerializedSize() and writeTo()
 * handle only the fields whose presence bit is set, followed by any retained unknown fields.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

public final class ConfigMessage extends GeneratedMessageLite {
    /**
     * Created lazily by case 8 of dynamicMethod() and then shared by every caller; volatile so the
     * unlocked null check sees a fully built parser.
     */
    public static volatile DefaultInstanceBasedParser PARSER;
    /**
     * Shared instance returned by cases 2 and 7 and used to seed builders and the parser; it is
     * built before the static block below freezes it.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits: 1 marks mode_ as set and 2 marks count_; serialization skips any field whose
     * bit is clear.
     */
    public int bitField0_;
    public int count_;
    /**
     * Starts at 1, the first of the two mode values the parser accepts, so an unset mode reads as
     * 1 while its presence bit stays clear.
     */
    public int mode_ = 1;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public ConfigMessage() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // An ordinal whose map entry is 0 matches no case, so it reaches the default branch and
        // throws UnsupportedOperationException.
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // Nothing needs freezing here because both fields are plain ints; MediaInfo's case
                // 3, by contrast, freezes its list.
                return null;
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                Visitor visitor = (Visitor) obj;
                ConfigMessage configMessage = (ConfigMessage) obj2;
                int i = mode_;
                // Presence is read from the bits before any value is replaced, so both flags
                // reflect the state going into the merge.
                boolean z = (bitField0_ & 1) == 1;
                int i2 = configMessage.mode_;
                boolean z2 = (configMessage.bitField0_ & 1) == 1;
                // The visitInt() argument order is this presence, this value, other presence, other
                // value; swapping them would merge the wrong way.
                int mergedMode = visitor.visitInt(z, i, z2, i2);
                mode_ = mergedMode;
                int i3 = count_;
                boolean z3 = (bitField0_ & 2) == 2;
                int i4 = configMessage.count_;
                boolean z4 = (configMessage.bitField0_ & 2) == 2;
                int mergedCount = visitor.visitInt(z3, i3, z4, i4);
                count_ = mergedCount;
                // Presence bits are only merged for MergeFromVisitor.INSTANCE, as in MediaInfo.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= configMessage.bitField0_;
                }
                return this;
            case 6:
                boolean z5 = false;
                CodedInputStream input = (CodedInputStream) obj;
                // Reads tag-value pairs until readTag() returns 0 or parseUnknownField() returns
                // false. Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2 as a
                // varint (2 << 3 | 0).
                while (!z5) {
                    try {
                        int a = input.readTag();
                        if (a == 0) {
                            z5 = true;
                        } else if (a == 8) {
                            // For example, a value of 2 maps to 2 and is stored with bit 1 set. A
                            // value of 5 maps to 0 and is kept as unknown field 1 with value 5.
                            int value = input.readInt32();
                            // Only modes 1 and 2 are known; anything else is kept as an unknown field.
                            if ((value != 1 ? value != 2 ? 0 : 2 : 1) == 0) {
                                // An unknown mode value goes to mergeVarintField() and is not applied; mode_ and
                                // its presence bit stay as they were.
                                mergeVarintField(1, value);
                            } else {
                                bitField0_ |= 1;
                                mode_ = value;
                            }
                        } else if (a == 16) {
                            bitField0_ |= 2;
                            // count_ takes any int32, negatives included, with no range check.
                            count_ = input.readInt32();
                        } else if (!parseUnknownField(a, input)) {
                            z5 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths surface as an unchecked RuntimeException that wraps
                        // an InvalidProtocolBufferException, so callers of dynamicMethod() see no
                        // checked exception.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException data = new InvalidProtocolBufferException(e2.getMessage());
                        throw new RuntimeException(data);
                    }
                }
                // Leaving the switch returns DEFAULT_INSTANCE rather than this; the parsed values
                // stay on the instance the stream was merged into.
                break;
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (ConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the memoized size whenever it is not -1, so the sum below runs only when no size
        // has been stored.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // computeEnumSize sizes mode_, while writeTo() writes it with writeInt32 like count_; a change to either side must
        // keep the two consistent.
        int size = 0 + (
                (bitField0_ & 1) == 1 ? CodedOutputStream.computeEnumSize(1, mode_) : 0);
        // For example, mode_ 2 with bit 1 set costs 2 bytes (one tag byte, one value byte). count_
        // 300 with bit 2 set costs 3 bytes (one tag byte plus a two-byte varint). That gives 5
        // bytes before unknown fields.
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, count_);
        }
        // Includes the unknown fields held in unknownFields, such as unknown modes kept during parsing.
        int serializedSize = size + unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order, each only when its presence bit is set; these are the
        // same conditions that getSerializedSize() counts.
        if ((bitField0_ & 1) == 1) {
            output.writeInt32(1, mode_);
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt32(2, count_);
        }
        // Unknown fields, such as rejected mode values, are written after the known ones so they
        // survive a parse-and-write round trip.
        unknownFields.writeTo(output);
    }
}
