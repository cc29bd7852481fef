/*
 * Holds one alert record of ten optional scalar and string fields and converts it to and from
 * protobuf wire format. One int, bitField, records which fields are present, with one bit per
 * field from 0x1 (version) to 0x200 (archived_). writeTo and getSerializedSize handle only fields
 * whose bit is set, and the stream parser sets each bit as it stores that field. dynamicMethod is
 * the single entry point the GeneratedMessageLite base uses for merging, parsing, building and
 * parser lookup. The shared defaultInstance is frozen in the static block, and the lazily created
 * PARSER is built from it.
 */
package app.bundle;

import app.mediation.MessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

public final class AppAlert extends GeneratedMessageLite {
    /**
     * Shared empty instance, frozen at class load. dynamicMethod returns it for IS_INITIALIZED,
     * GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM, and GET_PARSER builds the parser from it.
     */
    public static final AppAlert defaultInstance = new AppAlert();
    /**
     * Presence mask: 0x1 version, 0x2 title_, 0x4 author_, 0x8 summary_, 0x10 category_, 0x20
     * status_, 0x40 priority_, 0x80 published_, 0x100 rank_, 0x200 archived_. A field whose bit is
     * clear is neither written nor counted in the size, whatever value it holds.
     */
    public int bitField;
    public int version;
    /**
     * String fields start as "" rather than null, so reading an unset one directly gives an empty
     * string.
     */
    public String title_ = "";
    public String author_ = "";
    public String summary_ = "";
    public String category_ = "";
    /**
     * The stream parser stores only 0, 1, 3 or 4 here; any other raw value takes the
     * mergeVarintField branch in case 48.
     */
    public int status_;
    public int priority_;
    public boolean published_;
    public int rank_;
    public boolean archived_;

    static {
        // Runs once, after defaultInstance is constructed, so every later use of it sees the
        // frozen instance.
        defaultInstance.makeImmutable();
    }

    /**
     * True when bit 0x10 is set; VISIT calls it for category_, while the other fields test their
     * bits inline.
     */
    public final boolean hasCategory() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    /**
     * Emits present fields in ascending field-number order, 1 through 10, then the retained
     * unknown fields. For example, bitField 0x21 writes only version as field 1 and status_ as
     * field 6.
     */
    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.version);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeString(2, title_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeString(3, author_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeString(4, summary_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeString(5, category_);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(6, this.status_);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeInt32(7, this.priority_);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeBool(8, published_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeInt32(9, this.rank_);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            output.writeBool(10, archived_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed; any other cached value is returned without
        // reading the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Each branch here must match the matching branch in writeTo(), or the cached size will disagree
        // with the bytes actually written.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, version);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeStringSize(2, title_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeStringSize(3, author_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeStringSize(4, summary_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeStringSize(5, category_);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            // computeEnumSize sizes the same varint encoding that writeInt32 emits in writeTo, so
            // status_ is counted consistently.
            size += CodedOutputStream.computeEnumSize(6, status_);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(7, priority_);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeBoolSize(8, published_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt32Size(9, rank_);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeBoolSize(10, archived_);
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Dispatches on methodToInvoke. arg0 and arg1 carry inputs for each operation: a visitor and
     * the other message for VISIT, and a CodedInputStream for MERGE_FROM_STREAM. Other cases
     * ignore them.
     */
    @Override
    public final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object arg0,
            final Object arg1) {
        switch (methodToInvoke) {
            // Returns the non-null default instance without examining any field of this message.
            case IS_INITIALIZED:
                return defaultInstance;

            // The class has no list or nested message fields, so this case has nothing to lock
            // down.
            case MAKE_IMMUTABLE:
                return null;

            case NEW_BUILDER:
                // Returns a builder from app.mediation.MessageBuilder instead of a builder typed
                // to AppAlert.
                return new MessageBuilder(7, 0);


            // Each visitor call receives this message's presence flag and value, then the other
            // message's flag and value, and its result replaces this field. What that result is
            // depends on the visitor passed in arg0.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AppAlert other = (AppAlert) arg1;
                version = visitor.visitInt(
                        (bitField & 0x00000001) == 0x00000001, version,
                        (other.bitField & 0x00000001) == 0x00000001, other.version);
                title_ = visitor.visitString(
                        (bitField & 0x00000002) == 0x00000002, title_,
                        (other.bitField & 0x00000002) == 0x00000002, other.title_);
                author_ = visitor.visitString(
                        (bitField & 0x00000004) == 0x00000004, author_,
                        (other.bitField & 0x00000004) == 0x00000004, other.author_);
                summary_ = visitor.visitString(
                        (bitField & 0x00000008) == 0x00000008, summary_,
                        (other.bitField & 0x00000008) == 0x00000008, other.summary_);
                category_ = visitor.visitString(hasCategory(), category_,
                        other.hasCategory(), other.category_);
                status_ = visitor.visitInt(
                        (bitField & 0x00000020) == 0x00000020, status_,
                        (other.bitField & 0x00000020) == 0x00000020, other.status_);
                priority_ = visitor.visitInt(
                        (bitField & 0x00000040) == 0x00000040, priority_,
                        (other.bitField & 0x00000040) == 0x00000040, other.priority_);
                published_ = visitor.visitBoolean(
                        (bitField & 0x00000080) == 0x00000080, published_,
                        (other.bitField & 0x00000080) == 0x00000080, other.published_);
                rank_ = visitor.visitInt(
                        (bitField & 0x00000100) == 0x00000100, rank_,
                        (other.bitField & 0x00000100) == 0x00000100, other.rank_);
                archived_ = visitor.visitBoolean(
                        (bitField & 0x00000200) == 0x00000200, archived_,
                        (other.bitField & 0x00000200) == 0x00000200, other.archived_);

                // Only the merge visitor unions the masks. For example, 0x03 here and 0x20 in
                // other give 0x23; any other visitor leaves bitField unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            // Reads tags until the stream ends (tag 0) or parseUnknownField declines one. A tag is
            // the field number shifted left 3 bits plus the wire type: 8 is field 1 varint, 18 is
            // field 2 length-delimited and 48 is field 6 varint. A field seen twice overwrites its
            // earlier value.
            case MERGE_FROM_STREAM: {
                final CodedInputStream input =
                        (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Unlike the string cases, the bit is set before the read, so a
                                // read that throws leaves bit 0x1 set while version keeps its old
                                // value.
                                this.bitField |= 0x00000001;
                                this.version = input.readInt32();
                                break;
                            case 18: {
                                // The string is read before the bit is set, so a failed read
                                // leaves both bit 0x2 and title_ unchanged.
                                String s = input.readString();
                                this.bitField |= 0x00000002;
                                this.title_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readString();
                                this.bitField |= 0x00000004;
                                this.author_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readString();
                                this.bitField |= 0x00000008;
                                this.summary_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readString();
                                this.bitField |= 0x00000010;
                                this.category_ = s;
                                break;
                            }
                            case 48: {
                                // Read as a plain int32, so negative values also fail the check
                                // below and are not stored.
                                final int _raw =
                                        input.readInt32();
                                // only the known status values 0, 1, 3 and 4 are stored
                                if (_raw != 0 && _raw != 1 && _raw != 3 && _raw != 4) {
                                    // Unknown values such as 2 or 5 are handed to mergeVarintField with field
                                    // number 6 instead of being stored, and the presence bit stays
                                    // clear.
                                    mergeVarintField(6, _raw);
                                } else {
                                    // Example: a raw 3 sets bit 0x20 and stores 3 in status_.
                                    this.bitField |= 0x00000020;
                                    this.status_ = _raw;
                                }
                                break;
                            }
                            case 56:
                                this.bitField |= 0x00000040;
                                this.priority_ = input.readInt32();
                                break;
                            case 64:
                                this.bitField |= 0x00000080;
                                this.published_ = input.readBool();
                                break;
                            case 72:
                                this.bitField |= 0x00000100;
                                this.rank_ = input.readInt32();
                                break;
                            case 80:
                                this.bitField |= 0x00000200;
                                this.archived_ = input.readBool();
                                break;
                            default: {
                                // Tags this class does not know are passed to parseUnknownField; when it returns
                                // false, parsing stops as if the input had ended.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // Both failure kinds are rethrown unchecked; a plain IOException is first
                        // wrapped in InvalidProtocolBufferException carrying its message.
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
            // Double-checked locking on AppAlert.class. The volatile PARSER is read once without a
            // lock, and only a caller that finds it null takes the lock and checks again, so at
            // most one parser is created.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (AppAlert.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable message, with every presence bit clear and the string fields
                // empty.
                return new AppAlert();
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Cases that break out of the switch, MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, return the shared default instance instead
        // of this.
        return defaultInstance;
    }

    /**
     * Volatile so that a parser published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

}
