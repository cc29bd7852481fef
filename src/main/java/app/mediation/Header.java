/*
 * Holds one optional nested ClientInfo under field 1, and encodes, sizes and parses it for the
 * protobuf-lite base class. Bit 1 of bitField records presence. Parsing sets the bit, writeTo and
 * getSerializedSize emit field 1 only while it is set, and a merge visit ORs the other message's
 * bits in. A frozen DEFAULT_INSTANCE, built in the static block, seeds the lazily created shared
 * PARSER. It also stands in for a null nested Header when another message writes one.
 */
package app.mediation;

import java.io.IOException;

import app.bundle.ClientInfoBuilder;
import app.bundle.ClientInfo;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite message with one optional nested ClientInfo (field 1).
 */
public final class Header extends GeneratedMessageLite {

    /**
     * Created at most once, on the first GET_PARSER request; volatile so the double-checked read
     * in dynamicMethod sees a fully built parser.
     */
    public static volatile DefaultInstanceBasedParser PARSER;

    /**
     * Shared empty instance, frozen in the static block; the builder starts from it and it backs
     * the parser.
     */
    public static final Header DEFAULT_INSTANCE;

    /**
     * Presence bits; only the value 1 is used here, marking info_ as set.
     */
    public int bitField;

    /**
     * Writing and size counting look at it only while bit 1 of bitField is on.
     */
    public ClientInfo info_;

    static {
        Header instance = new Header();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    /**
     * Same object as DEFAULT_INSTANCE, since the static block runs before this initializer.
     */
    public static final Header defaultInstance = DEFAULT_INSTANCE;

    public Header() {
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is skipped whenever its presence bit is off, even if info_ is non-null.
        if ((this.bitField & 1) == 1) {
            // A null info_ is written as the default ClientInfo, so a set bit always produces a
            // field-1 entry.
            output.writeMessage(1, info_ == null ? ClientInfo.DEFAULT_INSTANCE : info_);
        }
        // Fields kept as unknown while parsing are written back after field 1, so they survive a
        // parse and re-serialise round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; after the first call the cached total is returned
        // unchanged.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            // computeMessageSize counts the tag, the length prefix and the body, using the same
            // default substitution as writeTo.
            size += CodedOutputStream.computeMessageSize(1, info_ == null ? ClientInfo.DEFAULT_INSTANCE : info_);
        }
        this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Header();
            case NEW_BUILDER:
                return new HeaderBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The lock is taken only while PARSER is still null; the second read inside it
                // keeps two threads from installing different parsers.
                DefaultInstanceBasedParser parser = PARSER;
                if (parser == null) {
                    synchronized (Header.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case VISIT: {
                Visitor vi = (Visitor) arg0;
                Header other = (Header) arg1;
                // The visitor combines info_ with other.info_; presence bits are ORed in only for
                // the merge visitor, so other visitors leave bitField as it was.
                this.info_ = vi.visitMessage(this.info_, other.info_);
                if (vi == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case MAKE_IMMUTABLE:
                // Nothing to freeze, as Header has no list fields.
                return null;
            case IS_INITIALIZED:
                // Nothing is validated; every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until a zero tag or until parseUnknownField returns false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10.
                            case 10: {
                                ClientInfoBuilder infoBuilder = null;
                                // When field 1 repeats on the wire, the new value is merged into
                                // the earlier one rather than replacing it. This relies on
                                // toBuilder returning a ClientInfoBuilder.
                                if ((this.bitField & 1) == 1) {
                                    infoBuilder = (ClientInfoBuilder) info_.toBuilder();
                                }
                                // The nested message is decoded with ClientInfo's own parser
                                // before any merge with an earlier copy.
                                info_ = (ClientInfo) input.readMessage(
                                        ClientInfo.DEFAULT_INSTANCE.getParserForType(), extensions);
                                if (infoBuilder != null) {
                                    infoBuilder.mergeFrom(info_);
                                    info_ = (ClientInfo) infoBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                                break;
                            }
                            default: {
                                // Unrecognised tags are kept as unknown fields; a false return
                                // ends parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Parse errors leave dynamicMethod as unchecked exceptions wrapping the
                        // protobuf error.
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        // Plain I/O failures become an InvalidProtocolBufferException carrying
                        // only the original message, so callers see one exception shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only by MERGE_FROM_STREAM, whose break leaves the switch; every other branch
        // returns or throws.
        return DEFAULT_INSTANCE;
    }
}
