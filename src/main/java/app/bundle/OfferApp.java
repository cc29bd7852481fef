/*
 * Holds a name string at field 1, an int64 timestamp at field 2 and repeated token strings at
 * field 3, and moves them to and from the protobuf wire format. BannerResponse keeps these
 * messages in its records_ list, parsing each with this class's parser and sizing it through
 * getSerializedSize. Presence bits in bitField gate the two singular fields in both writeTo and
 * getSerializedSize. tokens_ starts on the shared empty list and is copied before its first append
 * during parsing.
 */
package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class OfferApp extends GeneratedMessageLite {
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public static final OfferApp DEFAULT_INSTANCE = new OfferApp();
    /**
     * Bit 1 marks name_ present and bit 2 marks timestamp_ present.
     */
    public int bitField;
    public long timestamp_;
    public String name_ = "";
    /**
     * Starts on the shared empty list; parsing copies it before the first add, and the lock case
     * marks it read-only.
     */
    public Internal.ProtobufList tokens_ = ProtobufArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Uses the same numbered cases as BannerResponse; the lock case has only tokens_ to lock.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new OfferApp();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                ((protobuf.AbstractProtobufList) this.tokens_).isMutable = false;
                return null;
            case 4:
                return new MessageBuilder(5, 0);
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                OfferApp other = (OfferApp) arg1;
                this.name_ = visitor.visitString((this.bitField & 1) == 1, this.name_, (other.bitField & 1) == 1, other.name_);
                // Like visitString, this call takes each presence flag before its value; the argument
                // order is the same for every visitor method.
                this.timestamp_ = visitor.visitLong((this.bitField & 2) == 2, this.timestamp_, (other.bitField & 2) == 2, other.timestamp_);
                this.tokens_ = visitor.visitList(this.tokens_, other.tokens_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Example: this has name_ set (1) and other has timestamp_ set (2), so
                    // bitField becomes 3.
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 6: {
                CodedInputStream input = (CodedInputStream) arg0;
                // Tag 10 is field 1, 16 is field 2 as a varint, 26 is field 3. name_ and
                // timestamp_ keep the last value read, while tokens_ appends each one.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.readString();
                                this.bitField |= 1;
                                this.name_ = value;
                                break;
                            }
                            case 16:
                                this.bitField |= 2;
                                this.timestamp_ = input.readInt64();
                                break;
                            case 26: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.tokens_).isMutable) {
                                    this.tokens_ = protobuf.GeneratedMessageLite.mutableCopy(this.tokens_);
                                }
                                this.tokens_.add(value);
                                break;
                            }
                            default:
                                // When parseUnknownField returns false, parsing stops early without an error.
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
                    synchronized (OfferApp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Also reached after a parse, so the parsed data is in this instance, not in the returned
        // value.
        return DEFAULT_INSTANCE;
    }

    /**
     * Order matches field numbers 1, 2, 3, with unknownFields last; getSerializedSize must count
     * exactly these entries.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.writeString(1, this.name_);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt64(2, this.timestamp_);
        }
        for (int i = 0; i < this.tokens_.size(); i++) {
            output.writeString(3, (String) this.tokens_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Only fields whose presence bit is set count toward the size, and the result is cached in
        // memoizedSerializedSize like in BannerResponse.
        int size = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, this.name_) : 0;
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
        }
        int tokensSize = 0;
        for (int i = 0; i < this.tokens_.size(); i++) {
            tokensSize += CodedOutputStream.computeStringSizeNoTag((String) this.tokens_.get(i));
        }
        // One tag byte per token. Example: a flagged name_ "x" (3 bytes) plus tokens "ab" and "c"
        // (4 + 3 bytes) gives 10 before unknown fields.
        size += tokensSize + (this.tokens_.size() * 1);
        return this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
    }
}
