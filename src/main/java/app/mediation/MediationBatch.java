/*
 * Carries an optional Header under field 1 and a repeated list of nested messages under field 2,
 * and encodes, sizes and parses them for the protobuf-lite base class. Only the header has a
 * presence bit, and the list is written whenever it has elements. Parsing decodes headers through
 * Header's parser and list items through AdSettings' parser. Before its first add, parsing
 * replaces a frozen list with a mutable copy, and MAKE_IMMUTABLE freezes it again. The serialized
 * size is cached after its first computation.
 */
package app.mediation;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.AbstractProtobufList;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class MediationBatch extends GeneratedMessageLite {

    /**
     * Built at most once, on the first GET_PARSER request; volatile for the double-checked read in
     * dynamicMethod.
     */
    public static volatile DefaultInstanceBasedParser PARSER;

    public static final MediationBatch DEFAULT_INSTANCE;

    /**
     * Only bit 1 is used, for header_; items_ has no bit and is written whenever it is non-empty.
     */
    public int bitField;

    /**
     * When this is null and bit 1 is set, the default Header is written in its place.
     */
    public Header header_;

    /**
     * Starts as the shared empty list and is never added to while frozen; parsing swaps in a
     * mutable copy first.
     */
    public ProtobufList items_;

    static {
        MediationBatch instance = new MediationBatch();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    public MediationBatch() {
        // Every instance, DEFAULT_INSTANCE included, begins with the same shared empty list, which
        // is why parsing copies before adding.
        this.items_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, header_ == null ? Header.DEFAULT_INSTANCE : header_);
        }
        // One field-2 entry per item, in list order; each item is written through MessageLite.
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(2, (MessageLite) this.items_.get(i));
        }
        // Unknown fields kept from parsing follow the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; later calls return the first total.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, header_ == null ? Header.DEFAULT_INSTANCE : header_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            // Each item adds tag, length prefix and body; two items of 5 and 7 bytes add (1+1+5) +
            // (1+1+7) = 16.
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items_.get(i));
        }
        this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MediationBatch();
            case NEW_BUILDER:
                return new MediationBatchBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                DefaultInstanceBasedParser parser = PARSER;
                if (parser == null) {
                    // Locks on the class only while no parser exists; the second read prevents a
                    // duplicate.
                    synchronized (MediationBatch.class) {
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
                MediationBatch other = (MediationBatch) arg1;
                // The visitor combines the header and then the list; presence bits are ORed in
                // only when the merge visitor is used.
                this.header_ = vi.visitMessage(this.header_, other.header_);
                this.items_ = vi.visitList(this.items_, other.items_);
                if (vi == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            // Freezing items_ means a later parse into this message copies the list before adding
            // to it.
            case MAKE_IMMUTABLE:
                ((AbstractProtobufList) this.items_).isMutable = false;
                return null;
            case IS_INITIALIZED:
                // Nothing is validated; every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop ends on tag 0 or when parseUnknownField returns false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                            case 10: {
                                HeaderBuilder headerBuilder = null;
                                if ((this.bitField & 1) == 1) {
                                    // With a header already present, the newly read one is
                                    // combined with it through HeaderBuilder instead of
                                    // overwriting it.
                                    headerBuilder = (HeaderBuilder) header_.toBuilder();
                                }
                                header_ = (Header) input.readMessage(
                                        Header.DEFAULT_INSTANCE.getParserForType(), extensions);
                                if (headerBuilder != null) {
                                    headerBuilder.mergeFrom(header_);
                                    header_ = (Header) headerBuilder.buildPartial();
                                }
                                // Set only after the read returns, so a header read that throws
                                // leaves bit 1 unchanged.
                                this.bitField |= 1;
                                break;
                            }
                            // Tag 18 is field 2, length-delimited: (2 << 3) | 2; each entry
                            // appends one item, so repeats accumulate.
                            case 18: {
                                if (!((AbstractProtobufList) this.items_).isMutable) {
                                    // Frozen lists, including the initial shared empty one, are
                                    // replaced by a mutable copy before the first add.
                                    this.items_ = mutableCopy(this.items_);
                                }
                                // Items are decoded with the AdSettings parser.
                                this.items_.add(
                                        input.readMessage(AdSettings.DEFAULT_INSTANCE.getParserForType(), extensions));
                                break;
                            }
                            default: {
                                // Unrecognised fields are kept; a false return stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        throw new RuntimeException(ex);
                    } catch (IOException ex) {
                        // I/O errors are rewrapped as InvalidProtocolBufferException carrying only
                        // the original message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM reaches this return.
        return DEFAULT_INSTANCE;
    }
}
