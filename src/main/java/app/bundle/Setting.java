/*
 * Holds a setting made of a label, a value and an enabled flag, and converts it to and from
 * protobuf wire format. bitField marks presence with 0x1 for label_, 0x2 for value_ and 0x4 for
 * enabled_. writeTo and getSerializedSize include only marked fields, and the stream parser sets
 * each mark as it stores that field. dynamicMethod serves the base class for merging, parsing and
 * parser lookup, and the lazily built PARSER starts from the frozen defaultInstance.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

public final class Setting extends GeneratedMessageLite {
    /**
     * Shared empty Setting, frozen at class load; GET_PARSER builds the parser from it.
     */
    public static final Setting defaultInstance = new Setting();
    /**
     * Presence mask: 0x1 label_, 0x2 value_, 0x4 enabled_.
     */
    public int bitField;
    public String label_ = "";
    public String value_ = "";
    /**
     * Written and read as field 4; no field in this class uses number 3.
     */
    public boolean enabled_;

    static {
        defaultInstance.makeImmutable();
    }

    /**
     * Example: bitField 0x5 writes label_ as field 1 and enabled_ as field 4, and skips value_
     * even if it is non-empty.
     */
    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeString(1, label_);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeString(2, value_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeBool(4, enabled_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is returned from the cache.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Must stay in step with writeTo(): the same fields, guarded by the same bits.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeStringSize(1, label_);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeStringSize(2, value_);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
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
            // Returns the non-null default instance without examining any field.
            case IS_INITIALIZED:
                return defaultInstance;

            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                // Returns a builder from app.mediation.MessageBuilder instead of a builder typed
                // to Setting.
                return new app.mediation.MessageBuilder(3, 0);
            }
            // Field-by-field merge from other; the presence bits are combined only for visitor
            // GeneratedMessageLite.MergeFromVisitor.INSTANCE.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Setting other = (Setting) arg1;
                label_ = visitor.visitString(
                        (bitField & 0x00000001) == 0x00000001, label_,
                        (other.bitField & 0x00000001) == 0x00000001, other.label_);
                value_ = visitor.visitString(
                        (bitField & 0x00000002) == 0x00000002, value_,
                        (other.bitField & 0x00000002) == 0x00000002, other.value_);
                enabled_ = visitor.visitBoolean(
                        (bitField & 0x00000004) == 0x00000004, enabled_,
                        (other.bitField & 0x00000004) == 0x00000004, other.enabled_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            // The loop ends on tag 0 or when parseUnknownField returns false. Tags 10 and 18 are
            // fields 1 and 2, both length-delimited, and 32 is field 4 as a varint.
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
                            case 10: {
                                // The string is read before the bit is marked, so a failed read
                                // leaves bit 0x1 and label_ unchanged.
                                String s = input.readString();
                                this.bitField |= 0x00000001;
                                this.label_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readString();
                                this.bitField |= 0x00000002;
                                this.value_ = s;
                                break;
                            }
                            case 32:
                                // Unlike the string cases, the bit is set before readBool, so a
                                // read that throws still leaves bit 0x4 set.
                                this.bitField |= 0x00000004;
                                this.enabled_ = input.readBool();
                                break;
                            default: {
                                // Unknown tags go to parseUnknownField; a false result ends parsing early.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // Parse failures escape as RuntimeException, with a plain IOException
                        // wrapped in InvalidProtocolBufferException first.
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
            // Double-checked locking on Setting.class with the volatile PARSER, so at most one
            // parser is created.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Setting.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable Setting, with all bits clear and both strings empty.
                return new Setting();
            }
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE reach this line and return the shared default
        // rather than this.
        return defaultInstance;
    }

    /**
     * Volatile so that threads reading without the lock see a fully built parser.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

}
