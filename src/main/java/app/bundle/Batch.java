/*
 * Holds a batch made of an optional nested ClientInfo, two booleans and two repeated message
 * lists, steps_ of Step and rules_ of RecordMessage, and converts it to and from protobuf wire
 * format. bitField tracks presence for source_ (0x1), flagged_ (0x2) and complete_ (0x4). The
 * lists have no bits and are written element by element. Before its first add, the parser replaces
 * a list whose isMutable flag is false with a mutableCopy, and MAKE_IMMUTABLE clears that flag on
 * both lists. BatchBuilder supplies the builder, and the lazily created PARSER is built from the
 * frozen defaultInstance.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class Batch extends GeneratedMessageLite<Batch, BatchBuilder> {
    /**
     * Shared empty Batch, frozen at class load. BatchBuilder starts from it, and GET_PARSER builds
     * the parser from it.
     */
    public static final Batch defaultInstance = new Batch();
    /**
     * Presence mask: 0x1 source_, 0x2 flagged_, 0x4 complete_. Fields 3 and 5 are repeated and
     * have no bit; an empty list writes nothing.
     */
    public int bitField;
    /**
     * Can be null even while bit 0x1 is set; writeTo and getSerializedSize then use
     * ClientInfo.DEFAULT_INSTANCE in its place.
     */
    public ClientInfo source_;
    public boolean flagged_;
    /**
     * Both lists start as the shared ProtobufArrayList.EMPTY_LIST instance; the parser swaps in its own list before the
     * first add.
     */
    public Internal.ProtobufList<Step> steps_ = ProtobufArrayList.EMPTY_LIST;
    public boolean complete_;
    public Internal.ProtobufList<RecordMessage> rules_ = ProtobufArrayList.EMPTY_LIST;

    static {
        defaultInstance.makeImmutable();
    }

    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            output.writeMessage(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeBool(2, flagged_);
        }
        // Writes one field-3 entry per element, in list order, between fields 2 and 4. Example:
        // three steps produce three separate field-3 messages.
        for (int i = 0; i < steps_.size(); i++) {
            output.writeMessage(3, (MessageLite)
                    steps_.get(i));
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeBool(4, complete_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(5, (MessageLite)
                    rules_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is returned from the cache.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Must match writeTo(), including the null-to-default source and one entry per list element.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            size += CodedOutputStream.computeMessageSize(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBoolSize(2, flagged_);
        }
        for (int i = 0; i < steps_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, (MessageLite)
                    steps_.get(i));
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeBoolSize(4, complete_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite)
                    rules_.get(i));
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object arg0,
            final Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return defaultInstance;

            // Clears isMutable on both lists, so a later stream merge copies a list before adding
            // to it. The casts require both lists to be AbstractProtobufList instances.
            case MAKE_IMMUTABLE: {
                ((protobuf.AbstractProtobufList) steps_).isMutable = false;
                ((protobuf.AbstractProtobufList) rules_).isMutable = false;
                return null;
            }
            case NEW_BUILDER: {
                return new BatchBuilder();
            }
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Batch other = (Batch) arg1;
                // visitMessage takes no presence flags, unlike the scalar merges, so source_ is
                // decided from the two references alone.
                source_ = (ClientInfo)
                        visitor.visitMessage(this.source_,
                                other.source_);
                flagged_ = visitor.visitBoolean(
                        (bitField & 0x00000002) == 0x00000002, flagged_,
                        (other.bitField & 0x00000002) == 0x00000002, other.flagged_);
                // Lists are merged by visitor.visitList, with no presence bits.
                steps_ = visitor.visitList(
                        steps_, other.steps_);
                complete_ = visitor.visitBoolean(
                        (bitField & 0x00000004) == 0x00000004, complete_,
                        (other.bitField & 0x00000004) == 0x00000004, other.complete_);
                rules_ = visitor.visitList(
                        rules_, other.rules_);
                // Presence bits are combined only for visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input =
                        (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited. If source_ was already present,
                            // its builder is taken first, the newly read ClientInfo is merged into
                            // it, and the built result replaces source_. Two source entries in one
                            // stream therefore combine instead of the later one replacing the
                            // first.
                            case 10: {
                                ClientInfoBuilder subBuilder = null;
                                if ((bitField & 0x00000001) == 0x00000001) {
                                    subBuilder = (ClientInfoBuilder) source_.toBuilder();
                                }
                                source_ = (ClientInfo) input.readMessage(ClientInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(source_);
                                    source_ = (ClientInfo) subBuilder.buildPartial();
                                }
                                this.bitField |= 0x00000001;
                                break;
                            }
                            // Tag 16 is field 2 as a varint; a later entry overwrites an earlier
                            // one.
                            case 16:
                                this.bitField |= 0x00000002;
                                this.flagged_ = input.readBool();
                                break;
                            case 26:
                                // When isMutable is false, the list is first swapped for the one
                                // returned by protobuf.GeneratedMessageLite.mutableCopy, so adds never go to the shared starting
                                // instance.
                                if (!((protobuf.AbstractProtobufList) steps_).isMutable) {
                                    steps_ =
                                            protobuf.GeneratedMessageLite.mutableCopy(steps_);
                                }
                                // Tag 26 (field 3, length-delimited) appends one parsed Step per
                                // entry, so repeated entries accumulate rather than replace.
                                steps_.add(
                                        (Step) input.readMessage(Step.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                break;
                            case 32:
                                this.bitField |= 0x00000004;
                                this.complete_ = input.readBool();
                                break;
                            // Tag 42 is field 5. It follows the same copy-then-append steps as
                            // steps_, but for RecordMessage.
                            case 42:
                                if (!((protobuf.AbstractProtobufList) rules_).isMutable) {
                                    rules_ =
                                            protobuf.GeneratedMessageLite.mutableCopy(rules_);
                                }
                                rules_.add(
                                        (RecordMessage) input.readMessage(RecordMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                break;
                            default: {
                                // Unknown tags go to parseUnknownField; false ends parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as a RuntimeException; a plain IOException
                        // is first wrapped in InvalidProtocolBufferException, keeping its message.
                        throw new RuntimeException(e);
                    } catch (final IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking on Batch.class with the volatile PARSER, so at most one
            // parser is created.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Batch();
            }
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE reach this line and return the shared default
        // rather than this.
        return defaultInstance;
    }

    /**
     * Volatile so that threads reading without the lock see a fully built parser.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

}
