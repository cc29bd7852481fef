package app.proto;

import codec.BaseMessage;
import codec.Codec;
import codec.DataFormatException;
import codec.DataReader;
import codec.DefaultParser;
import codec.Operation;
import codec.Visitor;
import codec.Visitors;
import java.io.IOException;

/**
 * The house-banner request (RPC action "ba", BannerFetchTask): presence bits 1 packageName, 2 type
 * (the AdType number), 0x40 provider. Field numbers (1, 2, 7: bit position + 1) are assumed.
 */
public final class BannerRequest extends BaseMessage {

    public static final BannerRequest defaultInstance = new BannerRequest();

    public static volatile DefaultParser PARSER;

    public int presenceBits;

    public String packageName = "";

    public int type;

    public int provider;

    static {
        defaultInstance.makeImmutable();
    }

    public static BannerRequestBuilder newBuilder() {
        return new BannerRequestBuilder();
    }

    @Override
    public final void writeTo(Codec output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(this.packageName, 1);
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
        int size = this.memoizedSize;
        if (size != -1) return size;
        size = 0;
        if ((this.presenceBits & 1) != 0) {
            size += Codec.computeStringSize(this.packageName, 1);
        }
        if ((this.presenceBits & 2) != 0) {
            size += Codec.computeInt32Size(2, this.type);
        }
        if ((this.presenceBits & 0x40) != 0) {
            size += Codec.computeInt32Size(7, this.provider);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(Operation op, Object arg1, Object arg2) {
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
                this.type = visitor.visitInt(this.type, other.type, (this.presenceBits & 2) != 0, (other.presenceBits & 2) != 0);
                this.provider = visitor.visitInt(
                        this.provider, other.provider, (this.presenceBits & 0x40) != 0, (other.presenceBits & 0x40) != 0);
                if (visitor == Visitors.DEFAULT) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case MERGE_FROM_STREAM:
                DataReader input = (DataReader) arg1;
                try {
                    for (boolean done = false; !done; ) {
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
                                done = !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (DataFormatException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new DataFormatException(e.getMessage()));
                }
                return defaultInstance;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BannerRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }
}
