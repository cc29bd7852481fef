/*
 * Hand-written protobuf message with two optional fields: bits records which are present, writeTo
 * and getSerializedSize emit only those, and dynamicMethod is the one entry point the message
 * runtime uses to get instances, builders and the parser, to merge another message and to parse
 * from a stream.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * The activity condition of an interstitial event config (InterstitialEventConfig's oneof case 7): the event
 * applies when the activity's class name matches namePattern (a whole-name regular expression) and
 * the match is expected to be active. Field numbers (1 namePattern, 2 active) are assumed.
 */
public final class ActivityCondition extends GeneratedMessageLite {

    public static final ActivityCondition defaultInstance = new ActivityCondition();

    public static volatile DefaultInstanceBasedParser PARSER;

    /**
     * Presence bits: 1 means namePattern was set and 2 means active was set; an unset field keeps
     * its default and is not written.
     */
    public int bits;

    public String namePattern = "";

    public boolean active;

    static {
        // The shared default instance is frozen once, before any operation hands it out.
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bits & 1) != 0) {
            output.writeString(1, this.namePattern);
        }
        if ((this.bits & 2) != 0) {
            output.writeBool(2, this.active);
        }
        // Fields read but not recognised are written back after the known ones, so a round trip
        // keeps them.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; later calls return the cached size, so the fields must not
        // change after it is taken. Example: namePattern "Main" and active set give 6 (tag,
        // length, 4 bytes) plus 2 (tag, bool) = 8.
        if (size != -1) return size;
        size = 0;
        if ((this.bits & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, this.namePattern);
        }
        if ((this.bits & 2) != 0) {
            size += CodedOutputStream.computeBoolSize(2, this.active);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg1, Object arg2) {
        switch (op) {
            case IS_INITIALIZED:
            // No field is required, so returning a non-null value reports the message as
            // initialized.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ActivityCondition();
            case NEW_BUILDER:
                return new Builder(defaultInstance) { };
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                ActivityCondition other = (ActivityCondition) arg2;
                this.namePattern = visitor.visitString(
                        (this.bits & 1) != 0, this.namePattern, (other.bits & 1) != 0, other.namePattern);
                this.active = visitor.visitBoolean((this.bits & 2) != 0, this.active, (other.bits & 2) != 0, other.active);
                // Only a merge takes over the other message's presence bits, so a field set there
                // counts as set here afterwards.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bits |= other.bits;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        // A tag is the field number shifted left by 3 plus the wire type: 10 is
                        // field 1 length-delimited, 16 is field 2 varint, and 0 is end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.readString();
                                this.bits |= 1;
                                this.namePattern = value;
                                break;
                            }
                            case 16:
                                this.bits |= 2;
                                this.active = input.readBool();
                                break;
                            default:
                                // parseUnknownField stores the field for rewriting; a false result
                                // ends the loop.
                                done = !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // I/O errors are turned into InvalidProtocolBufferException so every failure
                    // carries the same cause type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return defaultInstance;
            case GET_PARSER:
                // PARSER is volatile, so the lock is taken only until the first parser exists and
                // every thread then shares it.
                if (PARSER == null) {
                    synchronized (ActivityCondition.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }
}
