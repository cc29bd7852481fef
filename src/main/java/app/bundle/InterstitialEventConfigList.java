/*
 * Holds a repeated list of InterstitialEventConfig messages as protobuf field 1 and does its own
 * wire-format writing, size counting, stream parsing and merging through the GeneratedMessageLite
 * dispatch in dynamicMethod. getSerializedSize caches its total in memoizedSerializedSize, and
 * writeTo emits the bytes that total counts: the items first, then any unknown fields kept from
 * parsing. Parsing appends each field 1 entry to items and copies the list first when it is
 * frozen, so the shared empty list and the immutable DEFAULT_INSTANCE are not changed in place.
 */
package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.AbstractProtobufList;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class InterstitialEventConfigList extends GeneratedMessageLite {

    /**
     * Starts as the shared empty list and is swapped for a mutable copy before parsing adds the
     * first entry.
     */
    public ProtobufList items = ProtobufArrayList.EMPTY_LIST;

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.items.size(); ++i) {
            // Each element is written as its own length-delimited field 1 record, so an empty list
            // writes nothing here.
            output.writeMessage(1, (MessageLite) this.items.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // memoizedSerializedSize of -1 means not yet computed; the cached value is returned as is, so a
        // message must not change after its size has been taken.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream
                    .computeMessageSize(1, (MessageLite) this.items.get(i));
        }
        // Unknown fields are counted too, so the cached size matches what writeTo emits.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg1, Object arg2) {
        switch (op) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Freezes the list, so a later parse copies it instead of adding to it.
            case MAKE_IMMUTABLE:
                ((AbstractProtobufList) this.items).isMutable = false;
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new InterstitialEventConfigList();
            case NEW_BUILDER:
                return new MessageBuilder(6, 0);
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                InterstitialEventConfigList other = (InterstitialEventConfigList) arg2;
                // visitList decides how the two lists combine, and its result replaces items.
                this.items = visitor.visitList(items, other.items);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input has no more fields.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, which is a
                            // length-delimited nested message.
                            case 10: {
                                if (!((AbstractProtobufList) this.items).isMutable) {
                                    this.items = InterstitialEventConfigList.mutableCopy(this.items);
                                }
                                this.items
                                        .add((InterstitialEventConfig) input
                                                .readMessage(
                                                        InterstitialEventConfig.DEFAULT_INSTANCE.getParserForType(),
                                                        extensionRegistry));
                                break;
                            }
                            default: {
                                // parseUnknownField keeps an unmatched field so it can be written
                                // again, and a false result stops parsing.
                                if (!this.parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException
                        // before they escape as an unchecked exception.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: because PARSER is volatile, threads can skip the lock
                // once it is set, and the second check stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (InterstitialEventConfigList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final InterstitialEventConfigList DEFAULT_INSTANCE = new InterstitialEventConfigList();

    public static volatile DefaultInstanceBasedParser PARSER;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // frozen here.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
