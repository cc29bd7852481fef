/*
 * Holds, serializes, sizes and parses a three-field protobuf-lite message, tracking which fields
 * are set in presenceBits. writeTo and getSerializedSize handle only fields whose bit is set,
 * followed by any unknown fields. dynamicMethod serves the runtime's generic operations: merging,
 * stream parsing, and handing out the shared default instance and the lazily made parser.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * The house-banner request (RPC action "ba", BannerFetchTask): presence bits 1 packageName, 2 type
 * (the AdType number), 0x40 provider. Field numbers (1, 2, 7: bit position + 1) are assumed.
 */
public final class BannerRequest extends GeneratedMessageLite {

    public static final BannerRequest defaultInstance = new BannerRequest();

    /**
     * Created once in GET_PARSER with double-checked locking; volatile makes the published parser
     * visible to other threads.
     */
    public static volatile DefaultInstanceBasedParser PARSER;

    /**
     * A field counts as present only by its bit, not its value: type 0 with bit 2 set is still
     * written.
     */
    public int presenceBits;

    public String packageName = "";

    public int type;

    public int provider;

    static {
        // GET_DEFAULT_INSTANCE and IS_INITIALIZED hand out this same object, so it is frozen
        // before any use.
        defaultInstance.makeImmutable();
    }

    public static BannerRequestBuilder newBuilder() {
        return new BannerRequestBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.packageName);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeInt32(2, this.type);
        }
        if ((this.presenceBits & 0x40) != 0) {
            output.writeInt32(7, this.provider);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; otherwise the cached total is reused.
        if (size != -1) return size;
        size = 0;
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, this.packageName);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.type);
        }
        if ((this.presenceBits & 0x40) != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.provider);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg1, Object arg2) {
        switch (op) {
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new BannerRequest();
            case NEW_BUILDER:
                return new BannerRequestBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                BannerRequest other = (BannerRequest) arg2;
                this.packageName = visitor.visitString(
                        (this.presenceBits & 1) != 0, this.packageName, (other.presenceBits & 1) != 0, other.packageName);
                this.type = visitor.visitInt((this.presenceBits & 2) != 0, this.type, (other.presenceBits & 2) != 0, other.type);
                this.provider = visitor.visitInt(
                        (this.presenceBits & 0x40) != 0, this.provider, (other.presenceBits & 0x40) != 0, other.provider);
                // Only a merge adds the other message's presence bits; other visitors leave them
                // as they are.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        // A tag is field number shifted left 3, OR wire type: 10 is field 1
                        // length-delimited, 16 field 2 varint, 56 field 7 varint; 0 means end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.readString();
                                this.presenceBits |= 1;
                                this.packageName = value;
                                break;
                            }
                            case 16:
                                this.presenceBits |= 2;
                                this.type = input.readInt32();
                                break;
                            case 56:
                                this.presenceBits |= 0x40;
                                this.provider = input.readInt32();
                                break;
                            default:
                                // Unrecognized fields are kept for writeTo; a false return from
                                // parseUnknownField ends the loop.
                                done = !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors escape wrapped
                    // in a RuntimeException, with plain IOExceptions first turned into
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                // The parsed values are already stored in this instance; the returned object is
                // not the result.
                return defaultInstance;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BannerRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
        }
        // Reached for any operation without a case above.
        throw new UnsupportedOperationException();
    }
}
