/*
 * Protobuf-lite message with one optional int64, durationMs, as field 1. writeTo and
 * getSerializedSize emit it only when bit 1 of bits is set. dynamicMethod is the one entry point
 * the runtime calls to create, merge, parse and freeze instances. The frozen DEFAULT_INSTANCE is
 * the prototype for builders, parsing and the parser.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * The time condition of an interstitial event config (InterstitialEventConfig's oneof case 2): durationMs, the
 * time away (user comeback) before the event applies. BitTrie reads it as the session condition's
 * threshold. Field number 1 is assumed.
 */
public final class DelayConfig extends GeneratedMessageLite {

    public static final DelayConfig DEFAULT_INSTANCE = new DelayConfig();

    public static final DelayConfigBuilder.Factory DEFAULT_BUILDER = new DelayConfigBuilder.Factory();

    public static volatile DefaultInstanceBasedParser PARSER;

    /**
     * Presence bits. Bit 1 means durationMs was set or read, so a duration of 0 is still written
     * when the bit is on.
     */
    public int bits;

    public long durationMs;

    static {
        // The default instance is shared by everyone, so it is frozen when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bits & 1) != 0) {
            output.writeInt64(1, this.durationMs);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The value -1 means the size has not been computed yet. The first call stores the total,
        // and later calls return it without recounting, so the cached value is only right while
        // the fields stay unchanged.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if ((this.bits & 1) != 0) {
            size += CodedOutputStream.computeInt64Size(1, this.durationMs);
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
                // The visitor receives both presence flags and decides which of the two values is
                // kept.
                this.durationMs = visitor.visitLong((this.bits & 1) != 0, this.durationMs, (other.bits & 1) != 0, other.durationMs);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Only a merge widens the presence bits, so after a merge a field counts as
                    // set if either message had it.
                    this.bits |= other.bits;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 (1 << 3) with wire type 0, a varint. Tag 0 above
                            // marks the end of the input.
                            case 8:
                                this.bits |= 1;
                                this.durationMs = input.readInt64();
                                break;
                            default:
                                // Any other field is kept in unknownFields, and the loop stops
                                // once parseUnknownField returns false.
                                done = !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // An IOException becomes an InvalidProtocolBufferException with the same
                    // message. Both kinds leave wrapped in RuntimeException because dynamicMethod
                    // declares no checked exceptions.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER lets the unlocked check see a fully
                // built parser, and the lock lets only one be created.
                if (PARSER == null) {
                    synchronized (DelayConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }
}
