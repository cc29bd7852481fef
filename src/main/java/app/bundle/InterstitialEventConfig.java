/*
 * Protobuf-lite message describing one interstitial event config. It holds six optional scalar or
 * message fields, each tracked by a presence bit in bits, plus a oneof condition tracked
 * separately by delayCase. writeTo emits fields in number order, and getSerializedSize counts the
 * same fields and caches the total. dynamicMethod, which the runtime dispatches to, builds
 * instances, merges two configs through a visitor, and parses the wire format. The frozen
 * DEFAULT_INSTANCE is the prototype for builders and for the lazily created parser.
 */
package app.bundle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import protobuf.GeneratedMessageLite;

/**
 * One interstitial event config of the remote "actintevts" list (InterstitialEventConfigList). Presence bits as
 * InterstitialController reads them: 1 kind, 2 interstitialSpec, 4 offerwallSpec, 8 skip, 0x10 eventName,
 * 0x80 displayMode; the oneof condition takes fields 2 and 7. The field numbers (1, 3, 6, 4, 5, 8) are
 * assumed; any other field is kept as unknown.
 */
public final class InterstitialEventConfig extends GeneratedMessageLite {

    public static final InterstitialEventConfig DEFAULT_INSTANCE = new InterstitialEventConfig();

    public static volatile DefaultInstanceBasedParser PARSER;

    /**
     * Presence bits for the non-oneof fields. The oneof has no bit here; delayCase alone says
     * whether a condition is set.
     */
    public int bits;

    /** Event type: 1 user comeback, 2 activity started. */
    public int kind;

    /** The interstitial's own frequency spec (bit 2; field 3 assumed). */
    public MediaSpec interstitialSpec;

    /** The offerwall's own frequency spec (bit 4; field 6 assumed). */
    public MediaSpec offerwallSpec;

    public double skip;

    /**
     * Starts as the empty string, so writeString never receives null for a config that was built
     * or parsed here.
     */
    public String eventName = "";

    public int displayMode;

    /**
     * The event's condition, a oneof: delayCase is the set field's number (0 none), delay its
     * message: 2 DelayConfig (time away), 7 app.proto.ActivityCondition (activity name). Other
     * conditions are kept as unknown fields.
     */
    public int delayCase;

    /**
     * Holds a DelayConfig when delayCase is 2, or an app.proto.ActivityCondition when it is 7. The
     * casts in writeTo and getSerializedSize rely on this pairing.
     */
    public Object delay;

    public static final InterstitialEventConfigBuilder.Factory BUILDER = new InterstitialEventConfigBuilder.Factory();

    static {
        // The shared default instance is frozen when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public final int getKind() {
        return this.kind;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bits & 1) != 0) {
            output.writeInt32(1, this.kind);
        }
        // The oneof field is written by its case, not by a presence bit, so field 2 and field 7
        // never both appear.
        if (this.delayCase == 2) {
            output.writeMessage(2, (DelayConfig) this.delay);
        }
        if ((this.bits & 2) != 0) {
            // A set bit with a null spec still writes field 3, as an empty MediaSpec default. For
            // example, bits = 2 with interstitialSpec null yields a zero-length field 3.
            output.writeMessage(3, this.interstitialSpec == null ? MediaSpec.DEFAULT_INSTANCE : this.interstitialSpec);
        }
        if ((this.bits & 8) != 0) {
            output.writeDouble(4, this.skip);
        }
        if ((this.bits & 0x10) != 0) {
            output.writeString(5, this.eventName);
        }
        if ((this.bits & 4) != 0) {
            output.writeMessage(6, this.offerwallSpec == null ? MediaSpec.DEFAULT_INSTANCE : this.offerwallSpec);
        }
        if (this.delayCase == 7) {
            output.writeMessage(7, (app.proto.ActivityCondition) this.delay);
        }
        if ((this.bits & 0x80) != 0) {
            output.writeInt32(8, this.displayMode);
        }
        // Fields this class does not know are written back unchanged after the known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The value -1 means the size is not computed yet. The stored total stays valid only while
        // the fields are unchanged.
        if (size != -1) return size;
        size = 0;
        if ((this.bits & 1) != 0) {
            // The enum and int32 size helpers give the same varint length, which is why writeTo
            // can use writeInt32 for this field.
            size += CodedOutputStream.computeEnumSize(1, this.kind);
        }
        if (this.delayCase == 2) {
            size += CodedOutputStream.computeMessageSize(2, (DelayConfig) this.delay);
        }
        if (this.delayCase == 7) {
            size += CodedOutputStream.computeMessageSize(7, (app.proto.ActivityCondition) this.delay);
        }
        if ((this.bits & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(3, this.interstitialSpec == null ? MediaSpec.DEFAULT_INSTANCE : this.interstitialSpec);
        }
        if ((this.bits & 4) != 0) {
            size += CodedOutputStream.computeMessageSize(6, this.offerwallSpec == null ? MediaSpec.DEFAULT_INSTANCE : this.offerwallSpec);
        }
        if ((this.bits & 8) != 0) {
            size += CodedOutputStream.computeDoubleSize(4, this.skip);
        }
        if ((this.bits & 0x10) != 0) {
            size += CodedOutputStream.computeStringSize(5, this.eventName);
        }
        if ((this.bits & 0x80) != 0) {
            size += CodedOutputStream.computeEnumSize(8, this.displayMode);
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
                return new InterstitialEventConfig();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE) { };
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                InterstitialEventConfig other = (InterstitialEventConfig) arg2;
                // The visitor sees both presence flags for each scalar and picks the surviving
                // value. Message fields are passed to visitMessage without flags.
                this.kind = visitor.visitInt((this.bits & 1) != 0, this.kind, (other.bits & 1) != 0, other.kind);
                this.interstitialSpec = visitor.visitMessage(this.interstitialSpec, other.interstitialSpec);
                this.offerwallSpec = visitor.visitMessage(this.offerwallSpec, other.offerwallSpec);
                this.skip = visitor.visitDouble((this.bits & 8) != 0, this.skip, (other.bits & 8) != 0, other.skip);
                this.eventName = visitor.visitString(
                        (this.bits & 0x10) != 0, this.eventName, (other.bits & 0x10) != 0, other.eventName);
                this.displayMode = visitor.visitInt(
                        (this.bits & 0x80) != 0, this.displayMode, (other.bits & 0x80) != 0, other.displayMode);
                // When the other config has no condition (delayCase 0), this config's condition is
                // left as it is.
                if (other.delayCase != 0) {
                    // The other's condition wins; the same kind of condition is merged.
                    this.delay = this.delayCase == other.delayCase
                            ? visitor.visitMessage((MessageLite) this.delay, (MessageLite) other.delay) : other.delay;
                    this.delayCase = other.delayCase;
                }
                // Only a merge widens the presence bits. Afterwards a field counts as set if
                // either config had it.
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
                            // Each tag is the field number shifted left by three, plus the wire
                            // type. For example, 8 is field 1 as a varint, 18 is field 2 and 58 is
                            // field 7 length-delimited, 33 is field 4 as a 64-bit double, and 64
                            // is field 8 as a varint.
                            case 8:
                                this.bits |= 1;
                                this.kind = input.readInt32();
                                break;
                            case 18:
                                // A later field 2 or field 7 in the same stream replaces the
                                // earlier condition, so the last one read wins.
                                this.delay = input.readMessage(DelayConfig.DEFAULT_INSTANCE.getParserForType(), (ExtensionRegistryLite) arg2);
                                this.delayCase = 2;
                                break;
                            case 58:
                                this.delay = input.readMessage(
                                        app.proto.ActivityCondition.defaultInstance.getParserForType(), (ExtensionRegistryLite) arg2);
                                this.delayCase = 7;
                                break;
                            case 26:
                                // Reading a spec replaces any spec read earlier for the same
                                // field; it is not merged with it.
                                this.interstitialSpec = (MediaSpec) input.readMessage(MediaSpec.DEFAULT_INSTANCE.getParserForType(), (ExtensionRegistryLite) arg2);
                                this.bits |= 2;
                                break;
                            case 50:
                                this.offerwallSpec = (MediaSpec) input.readMessage(MediaSpec.DEFAULT_INSTANCE.getParserForType(), (ExtensionRegistryLite) arg2);
                                this.bits |= 4;
                                break;
                            case 33:
                                this.bits |= 8;
                                this.skip = input.readDouble();
                                break;
                            case 42: {
                                String value = input.readString();
                                this.bits |= 0x10;
                                this.eventName = value;
                                break;
                            }
                            case 64:
                                this.bits |= 0x80;
                                this.displayMode = input.readInt32();
                                break;
                            default:
                                // An unrecognised tag is kept in unknownFields, and the loop stops
                                // once parseUnknownField returns false.
                                done = !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // Read errors are normalised to InvalidProtocolBufferException, then wrapped
                    // unchecked because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when several threads race.
                if (PARSER == null) {
                    synchronized (InterstitialEventConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        // Operations not handled above are rejected rather than ignored.
        throw new UnsupportedOperationException();
    }
}
