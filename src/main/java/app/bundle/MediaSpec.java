/*
 * Holds an interstitial's frequency spec as a protobuf-lite message with two optional fields,
 * intervalSeconds (field 1, int32) and sample (field 2, double), each marked present by its own
 * bit in bits. writeTo and getSerializedSize emit only the present fields, followed by any unknown
 * fields kept from parsing. dynamicMethod is the runtime's single entry point for creating
 * instances and builders, merging through a visitor, parsing from a stream and handing out one
 * shared parser.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * The frequency spec of an interstitial: at most one
 * per intervalSeconds, and sample, a rate (0..1) read from the remote settings with it. An event
 * config may carry its own (InterstitialEventConfig.interstitialSpec / offerwallSpec); otherwise
 * FrequencySettings.getMediaSpec builds one from the remote settings. Field numbers (1, 2) are assumed.
 */
public final class MediaSpec extends GeneratedMessageLite {

    /**
     * Shared default that builders and the parser start from; the static block makes it immutable
     * before any use.
     */
    public static final MediaSpec DEFAULT_INSTANCE = new MediaSpec();

    /**
     * Volatile so the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    public static volatile DefaultInstanceBasedParser PARSER;

    /**
     * Presence bits: 1 for intervalSeconds, 2 for sample. A field whose bit is clear is neither
     * written nor counted, whatever its value.
     */
    public int bits;

    public int intervalSeconds;

    public double sample;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bits & 1) != 0) {
            output.writeInt32(1, this.intervalSeconds);
        }
        if ((this.bits & 2) != 0) {
            output.writeDouble(2, this.sample);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size is not yet computed; once computed, it is cached. Example: with both
        // bits set and intervalSeconds 60, the size is 2 bytes (tag plus a one-byte varint) plus 9
        // (tag plus an 8-byte double), so 11 before unknown fields.
        if (size != -1) return size;
        size = 0;
        if ((this.bits & 1) != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.intervalSeconds);
        }
        if ((this.bits & 2) != 0) {
            size += CodedOutputStream.computeDoubleSize(2, this.sample);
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
                return new MediaSpec();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) { };
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                MediaSpec other = (MediaSpec) arg2;
                this.intervalSeconds = visitor.visitInt(
                        (this.bits & 1) != 0, this.intervalSeconds, (other.bits & 1) != 0, other.intervalSeconds);
                this.sample = visitor.visitDouble((this.bits & 2) != 0, this.sample, (other.bits & 2) != 0, other.sample);
                // Only a merge takes over the other message's presence bits, so fields set there
                // count as set here afterwards.
                if (visitor == MergeFromVisitor.INSTANCE) {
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
                            // A wire tag is the field number shifted left by 3 plus the wire type:
                            // 8 is field 1 as a varint, and 17 is field 2 as a 64-bit fixed value.
                            case 8:
                                this.bits |= 1;
                                this.intervalSeconds = input.readInt32();
                                break;
                            case 17:
                                this.bits |= 2;
                                this.sample = input.readDouble();
                                break;
                            default:
                                // Any other tag is kept in unknownFields; a false return ends the
                                // loop.
                                done = !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped; a
                    // plain IOException is turned into an InvalidProtocolBufferException first.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking builds at most one parser, even when the first calls
                // arrive at the same time.
                if (PARSER == null) {
                    synchronized (MediaSpec.class) {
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
