/*
 * Represents a protobuf message that holds at most one SettingsUpdate in field 1, and does its
 * writing, size counting, merging and parsing through dynamicMethod. Bit 1 of bitField alone
 * decides presence. writeTo and getSerializedSize emit or count field 1 only when that bit is set,
 * and both put the default SettingsUpdate in place of a null content, so the cached size matches
 * the bytes. Parsing sets the bit after each field 1 read and merges a repeated field 1 onto the
 * earlier value.
 */
package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

/**
 * Message with one optional nested SettingsUpdate field, whose presence is bit 1 of bitField.
 */
public final class SettingsResponse extends GeneratedMessageLite {

    public int bitField;

    /**
     * Nested message for field 1; it is null until it is parsed or merged in.
     */
    public SettingsUpdate content;

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField & 1) == 1) {
            // If the bit is set but content is null, the default SettingsUpdate is written so the
            // field stays present.
            output.writeMessage(1, this.content == null ? (SettingsUpdate) SettingsUpdate.DEFAULT_INSTANCE : this.content);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A cached value other than -1 is returned without recomputing, so changes made after the
        // first call are not reflected.
        if (size != -1) return size;

        size = 0;
        if ((this.bitField & 1) == 1) {
            // Counts the same message writeTo would emit, which is the default one when content is
            // null.
            size += CodedOutputStream.computeMessageSize(1, this.content == null ? (SettingsUpdate) SettingsUpdate.DEFAULT_INSTANCE : this.content);
        }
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
            // There are no list fields, so nothing here needs freezing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new SettingsResponse();
            case NEW_BUILDER:
                return new MessageBuilder(2, 0);
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                SettingsResponse other = (SettingsResponse) arg2;
                // visitMessage receives no presence flags; bit 1 carries over only through the OR
                // below on a merge.
                this.content = (SettingsUpdate) visitor.visitMessage(this.content, other.content);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, a length-delimited
                            // SettingsUpdate.
                            case 10: {
                                SettingsUpdateBuilder subBuilder = null;
                                // If field 1 was already read, its value seeds a builder and the
                                // new one is merged onto it; this call needs content to be
                                // non-null whenever bit 1 is set.
                                if ((this.bitField & 1) == 1) {
                                    subBuilder = (SettingsUpdateBuilder) this.content.toBuilder();
                                }
                                this.content = (SettingsUpdate) input.readMessage(SettingsUpdate.DEFAULT_INSTANCE
                                        .getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.content);
                                    // buildPartial returns the merged message without the
                                    // required-field checks.
                                    this.content = (SettingsUpdate) subBuilder.buildPartial();
                                }
                                this.bitField |= 1;
                                break;
                            }
                            default: {
                                // Other tags are kept as unknown fields, and a false result stops
                                // the loop.
                                if (this.parseUnknownField(tag, input)) break;
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Callers see parse errors as unchecked exceptions.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // Checked again under the lock so that only one parser is created; because the
                    // field is volatile, the parser is visible to all threads once set.
                    synchronized (SettingsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final SettingsResponse DEFAULT_INSTANCE = new SettingsResponse();

    public static volatile DefaultInstanceBasedParser PARSER;

    static {
        // Static initializers run in textual order, so the default exists before it is frozen.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
