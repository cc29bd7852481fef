/*
 * Holds four singular fields, an int32 at field 3, an int64 at field 4 and strings at fields 5 and
 * 6, each with a presence bit in bitField, and moves them to and from the protobuf wire format.
 * dynamicMethod parses into this instance, merges another Metric through a visitor, and hands out
 * a MetricBuilder or the shared lazily built parser. writeTo and getSerializedSize each include a
 * field only when its bit is set, so the two stay in step. With no repeated fields, the lock case
 * has nothing to change.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

public final class Metric extends GeneratedMessageLite {
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public static final Metric DEFAULT_INSTANCE = new Metric();
    /**
     * Bits 1, 2, 4 and 8 mark count_, offset_, label_ and text_ as present.
     */
    public int bitField;
    public int count_;
    public long offset_;
    public String label_ = "";
    public String text_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Uses the same numbered cases as BannerResponse; the lock case only returns null, and the
     * builder case returns a MetricBuilder.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new Metric();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new MetricBuilder();
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Metric other = (Metric) arg1;
                // Each field is merged together with both presence flags, each flag before its
                // value.
                this.count_ = visitor.visitInt((this.bitField & 1) == 1, this.count_, (other.bitField & 1) == 1, other.count_);
                this.offset_ = visitor.visitLong((this.bitField & 2) == 2, this.offset_, (other.bitField & 2) == 2, other.offset_);
                this.label_ = visitor.visitString((this.bitField & 4) == 4, this.label_, (other.bitField & 4) == 4, other.label_);
                this.text_ = visitor.visitString((this.bitField & 8) == 8, this.text_, (other.bitField & 8) == 8, other.text_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Example: this has bits 1 and 4 (5) and other has bit 2, so bitField becomes
                    // 7.
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 6: {
                CodedInputStream input = (CodedInputStream) arg0;
                // Tag 24 is field 3 as a varint, 32 is field 4 as a varint, and 42 and 50 are
                // fields 5 and 6 as length-delimited strings. Every field overwrites, so the last
                // occurrence wins, and tags for fields 1 and 2 go to parseUnknownField.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 24:
                                this.bitField |= 1;
                                this.count_ = input.readInt32();
                                break;
                            case 32:
                                this.bitField |= 2;
                                this.offset_ = input.readInt64();
                                break;
                            case 42: {
                                String value = input.readString();
                                this.bitField |= 4;
                                this.label_ = value;
                                break;
                            }
                            case 50: {
                                String value = input.readString();
                                this.bitField |= 8;
                                this.text_ = value;
                                break;
                            }
                            default:
                                // Unrecognised tags are kept or skipped by parseUnknownField, and a false return
                                // ends parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (Metric.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Also reached after a parse, which leaves its results in this instance rather than in the
        // returned value.
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the flagged fields in order 3 to 6, then unknownFields; a flagged field holding 0 or
     * "" is still written.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.writeInt32(3, this.count_);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt64(4, this.offset_);
        }
        if ((this.bitField & 4) == 4) {
            output.writeString(5, this.label_);
        }
        if ((this.bitField & 8) == 8) {
            output.writeString(6, this.text_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Must cover exactly the fields written, with the same presence tests. Otherwise the
        // cached size in memoizedSerializedSize and the actual output would differ.
        int size = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(3, this.count_) : 0;
        // Example: count_ = 300 alone gives 1 tag byte + 2 varint bytes = 3; adding a flagged
        // offset_ = 1 brings it to 5.
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(4, this.offset_);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeStringSize(5, this.label_);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeStringSize(6, this.text_);
        }
        return this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
    }
}
