package app.bundle;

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
 * The time condition of an interstitial event config (InterstitialEventConfig's oneof case 2): durationMs, the
 * time away (user comeback) before the event applies. BitTrie reads it as the session condition's
 * threshold. Field number 1 is assumed.
 */
public final class DelayConfig extends BaseMessage {

    public static final DelayConfig DEFAULT_INSTANCE = new DelayConfig();

    public static final DelayConfigBuilder.Factory DEFAULT_BUILDER = new DelayConfigBuilder.Factory();

    public static volatile DefaultParser PARSER;

    public int bits;

    public long durationMs;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(Codec output) throws IOException {
        if ((this.bits & 1) != 0) {
            output.writeInt64(1, this.durationMs);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) return size;
        size = 0;
        if ((this.bits & 1) != 0) {
            size += Codec.computeInt64Size(1, this.durationMs);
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
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new DelayConfig();
            case NEW_BUILDER:
                return new DelayConfigBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                DelayConfig other = (DelayConfig) arg2;
                this.durationMs = visitor.visitLong((this.bits & 1) != 0, this.durationMs, other.durationMs, (other.bits & 1) != 0);
                if (visitor == Visitors.DEFAULT) {
                    this.bits |= other.bits;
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
                            case 8:
                                this.bits |= 1;
                                this.durationMs = input.readInt64();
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
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DelayConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }
}
