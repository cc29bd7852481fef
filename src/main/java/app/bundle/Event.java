/*
 * Holds one event record and converts it to and from protobuf wire format. The record is a nested
 * ClientInfo plus a name, kind, start and end times, group, tag, active flag and duration.
 * bitField has one presence bit per field, from 0x1 for source_ to 0x100 for duration_, and only
 * fields with their bit set are written or sized. Field numbers skip 3 and 10, so kind_ is field 4
 * and duration_ is field 11. Stream parsing merges a repeated source_ into the existing one and
 * stores kind_ only when it is in the range 3 to 10.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * Message whose first field is a nested ClientInfo; the other fields are guarded by bits 0x2 to
 * 0x100.
 */
public final class Event extends GeneratedMessageLite<Event, EventBuilder> {
    /**
     * Shared empty Event, frozen at class load. EventBuilder starts from it, and GET_PARSER builds
     * the parser from it.
     */
    public static final Event defaultInstance = new Event();
    /**
     * Presence mask: 0x1 source_, 0x2 name_, 0x4 kind_, 0x8 startTime_, 0x10 endTime_, 0x20
     * group_, 0x40 tag_, 0x80 active_, 0x100 duration_.
     */
    public int bitField;
    public ClientInfo source_;
    public String name_ = "";
    /**
     * Starts at 3, the lowest value the parser accepts, while bit 0x4 is still clear.
     */
    public int kind_ = 3;
    /**
     * The long fields are encoded as int64 varints by writeInt64 and sized by computeInt64Size.
     */
    public long startTime_;
    public long endTime_;
    public String group_ = "";
    public String tag_ = "";
    public boolean active_;
    public long duration_;

    static {
        defaultInstance.makeImmutable();
    }

    /**
     * Emits present fields in field-number order 1, 2, 4, 5, 6, 7, 8, 9, 11, then the unknown
     * fields. Example: bitField 0x104 writes only kind_ as field 4 and duration_ as field 11.
     */
    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            // A set but null source_ is written as ClientInfo.DEFAULT_INSTANCE instead of being
            // skipped.
            output.writeMessage(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeString(2, name_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(4, this.kind_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt64(5, startTime_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeInt64(6, endTime_);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeString(7, group_);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeString(8, tag_);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeBool(9, active_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeInt64(11, duration_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; any other cached value is returned without reading the
        // fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            // Uses the same null-to-default substitution as writeTo(), so the size matches what is
            // written.
            size += CodedOutputStream.computeMessageSize(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            // computeEnumSize sizes the same varint that writeInt32 produces for kind_ in writeTo,
            // so the two agree.
            size += CodedOutputStream.computeEnumSize(4, kind_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt64Size(5, startTime_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeInt64Size(6, endTime_);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeStringSize(7, group_);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeStringSize(8, tag_);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeBoolSize(9, active_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt64Size(11, duration_);
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object arg0,
            final Object arg1) {
        switch (methodToInvoke) {
            // Returns the non-null default instance without looking at this message's fields.
            case IS_INITIALIZED:
                return defaultInstance;

            // Event has no list fields, so this case has nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;

            case NEW_BUILDER: {
                return new EventBuilder();
            }
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Event other = (Event) arg1;
                // source_ is merged through visitMessage with no presence flags, unlike every
                // other field here.
                source_ = (ClientInfo)
                        visitor.visitMessage(this.source_,
                                other.source_);
                name_ = visitor.visitString(
                        (bitField & 0x00000002) == 0x00000002, name_,
                        (other.bitField & 0x00000002) == 0x00000002, other.name_);
                kind_ = visitor.visitInt(
                        (bitField & 0x00000004) == 0x00000004, kind_,
                        (other.bitField & 0x00000004) == 0x00000004, other.kind_);
                // Long fields take the same argument order as the other merges: each presence bit
                // before its value.
                startTime_ = visitor.visitLong(
                        (bitField & 0x00000008) == 0x00000008, startTime_,
                        (other.bitField & 0x00000008) == 0x00000008, other.startTime_);
                endTime_ = visitor.visitLong(
                        (bitField & 0x00000010) == 0x00000010, endTime_,
                        (other.bitField & 0x00000010) == 0x00000010, other.endTime_);
                group_ = visitor.visitString(
                        (bitField & 0x00000020) == 0x00000020, group_,
                        (other.bitField & 0x00000020) == 0x00000020, other.group_);
                tag_ = visitor.visitString(
                        (bitField & 0x00000040) == 0x00000040, tag_,
                        (other.bitField & 0x00000040) == 0x00000040, other.tag_);
                active_ = visitor.visitBoolean(
                        (bitField & 0x00000080) == 0x00000080, active_,
                        (other.bitField & 0x00000080) == 0x00000080, other.active_);
                duration_ = visitor.visitLong(
                        (bitField & 0x00000100) == 0x00000100, duration_,
                        (other.bitField & 0x00000100) == 0x00000100, other.duration_);
                // Presence bits are combined only for visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input =
                        (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited. When source_ is already
                            // present, the new ClientInfo is merged into a builder from the old
                            // one and the built result is kept; otherwise the read message is
                            // stored as is.
                            case 10: {
                                ClientInfoBuilder subBuilder = null;
                                if ((bitField & 0x00000001) == 0x00000001) {
                                    subBuilder = (ClientInfoBuilder) source_.toBuilder();
                                }
                                source_ = (ClientInfo) input.readMessage(ClientInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(source_);
                                    source_ = (ClientInfo) subBuilder.buildPartial();
                                }
                                this.bitField |= 0x00000001;
                                break;
                            }
                            case 18: {
                                String s = input.readString();
                                this.bitField |= 0x00000002;
                                this.name_ = s;
                                break;
                            }
                            case 32: {
                                final int _raw =
                                        input.readInt32();
                                // only the known kind values 3 to 10 are stored
                                if (_raw < 3 || _raw > 10) {
                                    // Values below 3 or above 10 are passed to mergeVarintField with field number
                                    // 4 and not stored; kind_ keeps its previous value.
                                    mergeVarintField(4, _raw);
                                } else {
                                    // Example: a raw 7 sets bit 0x4 and stores 7 in kind_.
                                    this.bitField |= 0x00000004;
                                    this.kind_ = _raw;
                                }
                                break;
                            }
                            // Tag 40 is field 5 as a varint. The bit is set before readInt64, so a
                            // read that throws still leaves bit 0x8 set.
                            case 40:
                                this.bitField |= 0x00000008;
                                this.startTime_ = input.readInt64();
                                break;
                            case 48:
                                this.bitField |= 0x00000010;
                                this.endTime_ = input.readInt64();
                                break;
                            case 58: {
                                String s = input.readString();
                                this.bitField |= 0x00000020;
                                this.group_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readString();
                                this.bitField |= 0x00000040;
                                this.tag_ = s;
                                break;
                            }
                            case 72:
                                this.bitField |= 0x00000080;
                                this.active_ = input.readBool();
                                break;
                            // Tag 88 is field 11 as a varint (11 << 3 = 88, plus wire type 0).
                            case 88:
                                this.bitField |= 0x00000100;
                                this.duration_ = input.readInt64();
                                break;
                            default: {
                                // Unknown tags go to parseUnknownField; false ends parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // Parse failures leave the loop as a RuntimeException; a plain IOException
                        // is first wrapped in InvalidProtocolBufferException, keeping its message.
                        throw new RuntimeException(e);
                    } catch (final IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking on Event.class with the volatile PARSER, so at most one
            // parser is created.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Event.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Event();
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both yield the shared
        // default rather than this.
        return defaultInstance;
    }

    /**
     * Volatile so that a parser published under the lock is seen fully built by threads that read
     * it without the lock.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

}
