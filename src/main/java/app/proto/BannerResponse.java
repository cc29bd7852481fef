package app.proto;

import codec.BaseBuilder;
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
 * The house-banner answer (RPC action "ba"): either an HTML banner (presence bit 4: html, shown
 * in a web view that opens clickUrl, bit 1) or a list of app offers (packageNames) with their
 * weights for the random pick (BannerRendererLoader). Field numbers (1 clickUrl, 3 html, 4
 * packageNames, 5 weights) are assumed.
 */
public final class BannerResponse extends BaseMessage {

    public static final BannerResponse defaultInstance = new BannerResponse();

    public static volatile DefaultParser PARSER;

    public int presenceBits;

    public String clickUrl = "";

    public String html = "";

    public o1.i0_2 packageNames = o1.n0_2.c;

    public o1.h0_2 weights = o1.f0_2.d;

    static {
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(Codec output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(this.clickUrl, 1);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeString(this.html, 3);
        }
        for (int i = 0; i < this.packageNames.size(); i++) {
            output.writeString((String) this.packageNames.get(i), 4);
        }
        for (int i = 0; i < this.weights.size(); i++) {
            output.writeInt32(5, ((codec.IntArrayList) this.weights).getInt(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;
        size = 0;
        if ((this.presenceBits & 1) != 0) {
            size += Codec.computeStringSize(this.clickUrl, 1);
        }
        if ((this.presenceBits & 4) != 0) {
            size += Codec.computeStringSize(this.html, 3);
        }
        for (int i = 0; i < this.packageNames.size(); i++) {
            size += Codec.computeStringSize((String) this.packageNames.get(i), 4);
        }
        for (int i = 0; i < this.weights.size(); i++) {
            size += Codec.computeInt32Size(5, ((codec.IntArrayList) this.weights).getInt(i));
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
                ((o1.j_2) this.packageNames).a = false;
                ((o1.j_2) this.weights).a = false;
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new BannerResponse();
            case NEW_BUILDER:
                return new BaseBuilder(defaultInstance) { };
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                BannerResponse other = (BannerResponse) arg2;
                this.clickUrl = visitor.visitString(
                        (this.presenceBits & 1) != 0, this.clickUrl, (other.presenceBits & 1) != 0, other.clickUrl);
                this.html = visitor.visitString(
                        (this.presenceBits & 4) != 0, this.html, (other.presenceBits & 4) != 0, other.html);
                this.packageNames = visitor.visitList(this.packageNames, other.packageNames);
                this.weights = visitor.visitIntList(this.weights, other.weights);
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
                                this.clickUrl = value;
                                break;
                            }
                            case 26: {
                                String value = input.readString();
                                this.presenceBits |= 4;
                                this.html = value;
                                break;
                            }
                            case 34: {
                                String value = input.readString();
                                if (!((o1.j_2) this.packageNames).c()) {
                                    this.packageNames = mutableCopy(this.packageNames);
                                }
                                this.packageNames.add(value);
                                break;
                            }
                            case 40:
                                if (!((o1.j_2) this.weights).c()) {
                                    this.weights = mutableCopy(this.weights);
                                }
                                ((codec.IntArrayList) this.weights).addInt(input.readInt32());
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
                    synchronized (BannerResponse.class) {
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
