/*
 * Holds five message fields: a flag, a repeated list of nested messages, a repeated float list, an
 * int and a string. It encodes, sizes and parses them for the protobuf-lite base class. The three
 * scalars use presence bits 1, 2 and 4 of bitField, and the two lists are written whenever
 * non-empty. Floats are written unpacked, one fixed32 entry per value, while the parser accepts
 * both single and packed float entries. A frozen list is turned into a mutable copy before
 * appending, and MAKE_IMMUTABLE freezes both lists again; the serialized size is cached after its
 * first computation.
 */
package app.mediation;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.AbstractProtobufList;
import protobuf.FloatArrayList;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class SeriesRecord extends GeneratedMessageLite {

    /**
     * Built at most once, on the first GET_PARSER request; volatile for the double-checked read in
     * dynamicMethod.
     */
    public static volatile DefaultInstanceBasedParser PARSER;

    public static final SeriesRecord DEFAULT_INSTANCE;

    /**
     * Bit 1 marks enabled_, bit 2 limit_, bit 4 label_; a scalar is written only while its bit is
     * on, whatever value it holds.
     */
    public int bitField;

    public boolean enabled_;

    /**
     * Filled with messages decoded as NetworkConfig under field 2; starts as the shared empty
     * list.
     */
    public ProtobufList entries_;

    /**
     * Always handled as a FloatArrayList: writeTo and parsing cast to it and read its array and
     * size directly.
     */
    public FloatList weights_;

    public int limit_;

    /**
     * Starts non-null; bit 4 alone decides whether it is written.
     */
    public String label_;

    static {
        SeriesRecord instance = new SeriesRecord();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    public SeriesRecord() {
        // Both lists start as shared empty lists, so parsing must copy them before adding.
        this.entries_ = ProtobufArrayList.EMPTY_LIST;
        this.weights_ = FloatArrayList.EMPTY_LIST;
        this.label_ = "";
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.writeBool(1, this.enabled_);
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            output.writeMessage(2, (MessageLite) this.entries_.get(i));
        }
        for (int i = 0; i < this.weights_.size(); i++) {
            // The cast exposes the raw backing array; ensureIndexInRange checks i against the list
            // size before array[i] is read.
            FloatArrayList weights = (FloatArrayList) this.weights_;
            weights.ensureIndexInRange(i);
            // Raw bits keep NaN payloads exact; each value gets its own field-3 entry with tag 29,
            // never a packed block.
            output.writeFixed32(3, Float.floatToRawIntBits(weights.array[i]));
        }
        if ((this.bitField & 2) == 2) {
            // Written only with bit 2 set.
            output.writeInt32(4, this.limit_);
        }
        if ((this.bitField & 4) == 4) {
            output.writeString(5, this.label_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            // A bool field costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(1, this.enabled_);
        }
        for (int i = 0; i < this.entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.entries_.get(i));
        }
        // Matches the unpacked write: each float takes one tag byte plus four fixed32 bytes, so 3
        // weights add 3*4 + 3*1 = 15 bytes.
        size += (this.weights_.size() * 4) + this.weights_.size() * 1;
        if ((this.bitField & 2) == 2) {
            // Varint sizing: a limit_ of 300 takes 1 tag byte plus 2 bytes = 3, while any negative
            // value takes 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(4, this.limit_);
        }
        if ((this.bitField & 4) == 4) {
            // Counts the tag, the length prefix and the UTF-8 bytes of label_.
            size += CodedOutputStream.computeStringSize(5, this.label_);
        }
        this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SeriesRecord();
            case NEW_BUILDER:
                return new MessageBuilder(1, 0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                DefaultInstanceBasedParser parser = PARSER;
                if (parser == null) {
                    synchronized (SeriesRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case VISIT: {
                Visitor vi = (Visitor) arg0;
                SeriesRecord other = (SeriesRecord) arg1;
                // Each scalar visit passes both presence flags along with both values, for bits 1,
                // 2 and 4 in turn.
                this.enabled_ = vi.visitBoolean(
                        (this.bitField & 1) == 1, this.enabled_,
                        (other.bitField & 1) == 1, other.enabled_);
                this.entries_ = vi.visitList(this.entries_, other.entries_);
                this.weights_ = vi.visitFloatList(this.weights_, other.weights_);
                this.limit_ = vi.visitInt(
                        (this.bitField & 2) == 2, this.limit_,
                        (other.bitField & 2) == 2, other.limit_);
                this.label_ = vi.visitString(
                        (this.bitField & 4) == 4, this.label_,
                        (other.bitField & 4) == 4, other.label_);
                // Presence bits are ORed in only when the merge visitor is used.
                if (vi == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            // Both lists are frozen; a later parse copies a frozen list before adding to it.
            case MAKE_IMMUTABLE:
                ((AbstractProtobufList) this.entries_).isMutable = false;
                ((AbstractProtobufList) this.weights_).isMutable = false;
                return null;
            case IS_INITIALIZED:
                // Nothing is validated; every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint: (1 << 3) | 0; the bit is set before
                            // readBool runs.
                            case 8: {
                                this.bitField |= 1;
                                this.enabled_ = input.readBool();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited; each entry appends one
                            // NetworkConfig message.
                            case 18: {
                                if (!((AbstractProtobufList) this.entries_).isMutable) {
                                    this.entries_ = mutableCopy(this.entries_);
                                }
                                // Repeated entries accumulate in wire order.
                                this.entries_.add(
                                        input.readMessage(NetworkConfig.DEFAULT_INSTANCE.getParserForType(), extensions));
                                break;
                            }
                            // field 3, single value
                            case 29: {
                                // Tag 29 is (3 << 3) | 5, one fixed32 float per entry. A frozen
                                // empty list is copied with room for 10, otherwise with room for
                                // twice its size, so 6 values give capacity 12.
                                if (!((AbstractProtobufList) this.weights_).isMutable) {
                                    this.weights_ = ((FloatArrayList) this.weights_).mutableCopyWithCapacity(
                                            this.weights_.size() == 0 ? 10 : this.weights_.size() * 2);
                                }
                                float value = input.readFloat();
                                FloatArrayList weights = (FloatArrayList) this.weights_;
                                // Adding at index size appends to the end of the list.
                                weights.addFloat(weights.size, value);
                                break;
                            }
                            // field 3, packed
                            case 26: {
                                // Tag 26 is (3 << 3) | 2: a byte length followed by floats packed
                                // back to back.
                                int length = input.readInt32();
                                // pushLimit confines reads to this block and returns the outer
                                // limit, which popLimit restores so later tags are read normally.
                                int limit = input.pushLimit(length);
                                if (!((AbstractProtobufList) this.weights_).isMutable
                                        && input.getBytesUntilLimit() > 0) {
                                    // A frozen list is copied only when the block has bytes, sized
                                    // at 4 bytes per float: 2 existing values and a 12-byte block
                                    // give room for 2 + 3 = 5. An empty block copies and adds
                                    // nothing.
                                    this.weights_ = ((FloatArrayList) this.weights_).mutableCopyWithCapacity(
                                            this.weights_.size() + length / 4);
                                }
                                // Reads floats until the block is used up.
                                while (input.getBytesUntilLimit() > 0) {
                                    float value = input.readFloat();
                                    FloatArrayList weights = (FloatArrayList) this.weights_;
                                    weights.addFloat(weights.size, value);
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                            case 32: {
                                this.bitField |= 2;
                                this.limit_ = input.readInt32();
                                break;
                            }
                            // Tag 42 is field 5, length-delimited; bit 4 is set only after
                            // readString returns, so a failed read leaves bit 4 and label_
                            // unchanged.
                            case 42: {
                                String value = input.readString();
                                this.bitField |= 4;
                                this.label_ = value;
                                break;
                            }
                            default: {
                                // Unrecognised fields are kept; a false return stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        // I/O errors are rewrapped as InvalidProtocolBufferException carrying only
                        // the original message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM reaches this return.
        return DEFAULT_INSTANCE;
    }
}
