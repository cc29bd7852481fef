/*
 * Represents one step as a protobuf-lite message with no declared fields. Parsing stores every
 * field it reads in unknownFields, and writeTo and getSerializedSize emit just those, so a step's
 * bytes pass through unchanged. dynamicMethod supplies instances, builders and one lazily built
 * parser in the same way as the other messages.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * One step of a telemetry Batch (its repeated field 3). No caller reads or sets a field of it, so
 * whatever a step carries is kept as unknown fields and written back unchanged.
 */
public final class Step extends GeneratedMessageLite {

    public static final Step DEFAULT_INSTANCE = new Step();

    public static volatile DefaultInstanceBasedParser PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Unknown fields are the whole content, so nothing is written before them.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached size is returned.
        if (this.memoizedSerializedSize == -1) {
            this.memoizedSerializedSize = this.unknownFields.getSerializedSize();
        }
        return this.memoizedSerializedSize;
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
                return new Step();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE) { };
            case VISIT:
                // With no declared fields, there is nothing for the visitor to combine.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                try {
                    // Reads until tag 0 (end of input) or until parseUnknownField returns false;
                    // each field in between is kept as an unknown field.
                    for (int tag = input.readTag(); tag != 0 && this.parseUnknownField(tag, input); ) {
                        tag = input.readTag();
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds it only once.
                if (PARSER == null) {
                    synchronized (Step.class) {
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
