/*
 * Represents a protobuf message with seven optional scalars in fields 1 to 7 and a repeated int32
 * list in field 8, and does its writing, size counting, merging and parsing through dynamicMethod.
 * Bits 1 to 0x40 of bitField mark the scalars as present. writeTo and getSerializedSize check the
 * same bits and must stay in step, because the size is cached and reused. The codes list is
 * written as one tagged value per element but can be parsed from that form or from the packed
 * form. It is copied before its first add whenever it is frozen, so the shared empty list is not
 * changed.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.AbstractProtobufList;
import protobuf.GeneratedMessageLite;
import protobuf.IntArrayList;

public final class RecordMessage extends GeneratedMessageLite {

    /**
     * Presence bits: 1 is title, 2 count, 4 timestamp, 8 size, 0x10 description, 0x20 duration and
     * 0x40 flags; codes has no bit, because its length shows whether it holds anything.
     */
    public int bitField;

    public String title = "";

    public int count;

    public long timestamp;

    /**
     * This is field 4 of the message; in getSerializedSize it is shadowed by the local running
     * total, which is also named size.
     */
    public int size;

    public String description = "";

    public long duration;

    public int flags;

    /**
     * Shared empty list at first, replaced by a mutable copy before parsing adds to it.
     */
    public IntList codes = IntArrayList.EMPTY_LIST;

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.writeString(1, this.title);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            // int64 values are written as varints, so a negative timestamp takes ten bytes.
            output.writeInt64(3, this.timestamp);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.size);
        }
        if ((this.bitField & 0x10) == 16) {
            output.writeString(5, this.description);
        }
        if ((this.bitField & 0x20) == 32) {
            output.writeInt64(6, this.duration);
        }
        if ((this.bitField & 0x40) == 64) {
            output.writeInt32(7, this.flags);
        }
        for (int i = 0; i < this.codes.size(); ++i) {
            // Each code gets its own field 8 tag rather than the packed form; the cast assumes
            // codes is an IntArrayList.
            output.writeInt32(8, ((IntArrayList) this.codes).getInt(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeStringSize(1, this.title);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.count);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.timestamp);
        }
        if ((this.bitField & 8) == 8) {
            // this.size is the field, and the local size holds the running total.
            size += CodedOutputStream.computeInt32Size(4, this.size);
        }
        if ((this.bitField & 0x10) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.description);
        }
        if ((this.bitField & 0x20) == 32) {
            size += CodedOutputStream.computeInt64Size(6, this.duration);
        }
        if ((this.bitField & 0x40) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.flags);
        }
        int dataSize = 0;
        for (int i = 0; i < this.codes.size(); ++i) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(((IntArrayList) this.codes).getInt(i));
        }
        // Each field 8 tag, (8 << 3) | 0 = 64, fits in one varint byte, so each element adds one
        // tag byte. Example: codes 1 and 300 give 1 + 2 data bytes plus 2 tag bytes, 5 in all.
        size += dataSize + this.codes.size() * 1;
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
            // Freezes codes, so the next parse copies the list instead of adding to it.
            case MAKE_IMMUTABLE:
                ((AbstractProtobufList) this.codes).isMutable = false;
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RecordMessage();
            case NEW_BUILDER:
                return new RecordBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                RecordMessage other = (RecordMessage) arg2;
                this.title = visitor.visitString(
                        (this.bitField & 1) == 1, this.title,
                        (other.bitField & 1) == 1, other.title);
                // visitInt, like visitString and visitLong, takes each presence flag before its
                // value; keep each call's argument order.
                this.count = visitor.visitInt(
                        (this.bitField & 2) == 2, this.count,
                        (other.bitField & 2) == 2, other.count);
                this.timestamp = visitor.visitLong(
                        (this.bitField & 4) == 4, this.timestamp,
                        (other.bitField & 4) == 4, other.timestamp);
                this.size = visitor.visitInt(
                        (this.bitField & 8) == 8, this.size,
                        (other.bitField & 8) == 8, other.size);
                this.description = visitor.visitString(
                        (this.bitField & 0x10) == 16, this.description,
                        (other.bitField & 0x10) == 16, other.description);
                this.duration = visitor.visitLong(
                        (this.bitField & 0x20) == 32, this.duration,
                        (other.bitField & 0x20) == 32, other.duration);
                this.flags = visitor.visitInt(
                        (this.bitField & 0x40) == 64, this.flags,
                        (other.bitField & 0x40) == 64, other.flags);
                this.codes = visitor.visitIntList(this.codes, other.codes);
                // bitField is ORed only on a merge, so a field set in either message stays marked
                // as present.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                // arg2, the extension registry, is not read here, since no field of this message
                // is a nested message.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field numbers map to tags as (field << 3) | wire type: title is 10,
                            // count 16, timestamp 24, size 32, description 42, duration 48 and
                            // flags 56.
                            case 10: {
                                String value = input.readString();
                                this.bitField |= 1;
                                this.title = value;
                                break;
                            }
                            case 16: {
                                this.bitField |= 2;
                                this.count = input.readInt32();
                                break;
                            }
                            case 24: {
                                this.bitField |= 4;
                                this.timestamp = input.readInt64();
                                break;
                            }
                            case 32: {
                                this.bitField |= 8;
                                this.size = input.readInt32();
                                break;
                            }
                            case 42: {
                                String value = input.readString();
                                this.bitField |= 0x10;
                                this.description = value;
                                break;
                            }
                            case 48: {
                                this.bitField |= 0x20;
                                this.duration = input.readInt64();
                                break;
                            }
                            case 56: {
                                this.bitField |= 0x40;
                                this.flags = input.readInt32();
                                break;
                            }
                            // Tag 64 is a single unpacked field 8 value.
                            case 64: {
                                if (!((AbstractProtobufList) this.codes).isMutable) {
                                    this.codes = RecordMessage.mutableCopy(this.codes);
                                }
                                ((IntArrayList) this.codes)
                                        .addInt(input.readInt32());
                                break;
                            }
                            // Tag 66 is field 8 with wire type 2, and its length prefix gives the
                            // byte count of the varints that follow.
                            case 66: {
                                // packed encoding of field 8
                                int length = input.readInt32();
                                // pushLimit confines the reads below to the packed bytes and
                                // returns the outer limit; popLimit restores that limit afterwards
                                // so the rest of the message can be read.
                                int limit = input.pushLimit(length);
                                // The copy is skipped for an empty packed run, so a zero length
                                // leaves a frozen or shared list untouched.
                                if (!((AbstractProtobufList) this.codes).isMutable && input.getBytesUntilLimit() > 0) {
                                    this.codes = RecordMessage.mutableCopy(this.codes);
                                }
                                // Reads values until the limit is reached; for the bytes 01 AC 02
                                // this adds 1 and 300.
                                while (input.getBytesUntilLimit() > 0) {
                                    ((IntArrayList) this.codes)
                                            .addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unmatched tags go to the unknown fields, and a false result from
                                // parseUnknownField ends parsing.
                                if (this.parseUnknownField(tag, input)) break;
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // I/O failures become an InvalidProtocolBufferException wrapped in a
                        // RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // Double-checked lock on the class; because PARSER is volatile, the parser it
                    // creates is visible to other threads.
                    synchronized (RecordMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    public static volatile DefaultInstanceBasedParser PARSER;

    static {
        // Freezes the shared default once at class load, after it has been assigned.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
