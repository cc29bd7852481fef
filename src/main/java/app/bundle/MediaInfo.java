/*
 * Holds a protobuf-lite message with seven fields: a nested ClientInfo (field 1), a repeated
 * string list (field 2), a string label (field 4), a 64-bit timestamp (field 5), an int rank
 * (field 6), a boolean (field 7) and an int level (field 8). Each singular field has a bit in
 * bitField0_, while the list has no bit and counts as present by its size. dynamicMethod() routes
 * runtime calls through ModeSwitchMaps.methodSwitchMap to creation, freezing, visitor merge,
 * stream parsing or the lazy parser. getSerializedSize() and writeTo() walk the same fields in
 * field-number order and then append retained unknown fields.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.AbstractProtobufList;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class MediaInfo extends GeneratedMessageLite {
    public static volatile DefaultInstanceBasedParser PARSER;
    public static final MediaInfo DEFAULT_INSTANCE = new MediaInfo();
    /**
     * Presence bits: 1 marks source_, 2 label_, 4 timestampMicros_, 8 rank_, 16 enabled_ and 32
     * level_. The bit values do not follow the field numbers, and tags_ has no bit.
     */
    public int bitField0_;
    public boolean enabled_;
    public int level_;
    public String label_ = "";
    /**
     * Starts as ProtobufArrayList.EMPTY_LIST; the parser checks isMutable and replaces the list
     * with a mutable copy before adding to a list marked immutable.
     */
    public ProtobufList tags_ = ProtobufArrayList.EMPTY_LIST;
    public long timestampMicros_;
    public int rank_;
    /**
     * Null until set. getSerializedSize() and writeTo() use ClientInfo.DEFAULT_INSTANCE in its
     * place when bit 1 is set but the field is still null.
     */
    public ClientInfo source_;

    static {
        // Runs makeImmutable() on the shared default instance once, at class load, before any caller can reach
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public MediaInfo() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new MediaInfo();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                ((AbstractProtobufList) tags_).isMutable = false;
                return null;
            case 4:
                return new MediaInfoBuilder();
            case 5:
                Visitor visitor = (Visitor) obj;
                MediaInfo mediaInfo = (MediaInfo) obj2;
                // source_ and tags_ are merged without presence flags; visitMessage() and
                // visitList() receive both values directly.
                source_ = (ClientInfo) visitor.visitMessage(source_, mediaInfo.source_);
                tags_ = visitor.visitList(tags_, mediaInfo.tags_);
                label_ = visitor.visitString((bitField0_ & 2) == 2, label_,
                        (mediaInfo.bitField0_ & 2) == 2, mediaInfo.label_);
                timestampMicros_ = visitor.visitLong((bitField0_ & 4) == 4, timestampMicros_,
                        (mediaInfo.bitField0_ & 4) == 4, mediaInfo.timestampMicros_);
                rank_ = visitor.visitInt((bitField0_ & 8) == 8, rank_,
                        (mediaInfo.bitField0_ & 8) == 8, mediaInfo.rank_);
                enabled_ = visitor.visitBoolean((bitField0_ & 16) == 16, enabled_,
                        (mediaInfo.bitField0_ & 16) == 16, mediaInfo.enabled_);
                level_ = visitor.visitInt((bitField0_ & 32) == 32, level_,
                        (mediaInfo.bitField0_ & 32) == 32, mediaInfo.level_);
                // Presence bits are only merged for MergeFromVisitor.INSTANCE; any other visitor leaves bitField0_ as
                // it was.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= mediaInfo.bitField0_;
                }
                return this;
            case 6:
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int a = input.readTag();
                        if (a == 0) {
                            z = true;
                        } else if (a == 10) {
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2). If a source is
                            // already present, the newly read message is merged onto a builder
                            // copy of it, so repeated field-1 entries combine instead of the last
                            // one replacing the first.
                            Builder builder = (ClientInfoBuilder) (((bitField0_ & 1) == 1) ? source_.toBuilder() : null);
                            ClientInfo settingsEntry = (ClientInfo) input.readMessage(ClientInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                            source_ = settingsEntry;
                            if (builder != null) {
                                builder.mergeFrom(settingsEntry);
                                source_ = (ClientInfo) builder.buildPartial();
                            }
                            bitField0_ |= 1;
                        } else if (a == 18) {
                            String p = input.readString();
                            // Tag 18 is field 2, length-delimited; each occurrence appends one
                            // string, keeping the wire order.
                            ProtobufList currentTags = tags_;
                            if (!((AbstractProtobufList) currentTags).isMutable) {
                                tags_ = GeneratedMessageLite.mutableCopy(currentTags);
                            }
                            tags_.add(p);
                        } else if (a == 34) {
                            // Tag 34 is field 4. Field 3 has no case, so its tags go to
                            // parseUnknownField() and are kept as unknown fields.
                            String p2 = input.readString();
                            bitField0_ |= 2;
                            label_ = p2;
                        } else if (a == 40) {
                            bitField0_ |= 4;
                            // Tags 40, 48, 56 and 64 are fields 5 to 8 as varints (field << 3 |
                            // 0). A later occurrence of any of these fields overwrites the earlier
                            // value.
                            timestampMicros_ = input.readInt64();
                        } else if (a == 48) {
                            bitField0_ |= 8;
                            rank_ = input.readInt32();
                        } else if (a == 56) {
                            bitField0_ |= 16;
                            enabled_ = input.readBool();
                        } else if (a == 64) {
                            bitField0_ |= 32;
                            level_ = input.readInt32();
                        } else if (!parseUnknownField(a, input)) {
                            // A false result from parseUnknownField() ends the loop just as tag 0
                            // does.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave this method unchecked, wrapped in RuntimeException;
                        // a plain IOException is first turned into a InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException data = new InvalidProtocolBufferException(e2.getMessage());
                        throw new RuntimeException(data);
                    }
                }
                // Returns DEFAULT_INSTANCE after the switch; the parsed data remains on this
                // instance.
                break;
            case 7:
                break;
            case 8:
                // Double-checked creation; PARSER being volatile lets the unlocked first read see
                // a fully built DefaultInstanceBasedParser.
                if (PARSER == null) {
                    synchronized (MediaInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // this.memoizedSerializedSize caches the size; -1 means it has not been computed yet.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The nested message is sized with its tag and length prefix. A null source_ with bit 1
        // set counts as an empty ClientInfo, matching writeTo().
        int sourceSize = (bitField0_ & 1) == 1
                ? 0 + CodedOutputStream.computeMessageSize(1, source_ == null ? ClientInfo.DEFAULT_INSTANCE : source_)
                : 0;
        int i2 = 0;
        for (int i3 = 0; i3 < tags_.size(); i3++) {
            i2 += CodedOutputStream.computeStringSizeNoTag((String) tags_.get(i3));
        }
        // Each list entry adds one tag byte, because tag 18 fits in a single varint byte. For
        // example, entries "ab" and "cde" give 3 and 4 payload bytes (length byte plus characters)
        // plus 2 tag bytes, 9 in all.
        int size = sourceSize + i2 + (tags_.size() * 1);
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(4, label_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(5, timestampMicros_);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(6, rank_);
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(7, enabled_);
        }
        if ((bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(8, level_);
        }
        // unknownFields holds the unknown fields kept during parsing; their size counts too.
        int serializedSize = size + unknownFields.getSerializedSize();
        // Stored so that later calls return at once through the check at the top.
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, matching getSerializedSize(); a changed condition there must
        // change here too.
        if ((bitField0_ & 1) == 1) {
            ClientInfo settingsEntry = source_;
            // Writing ClientInfo.DEFAULT_INSTANCE for a null source_ keeps the bytes written equal
            // to what getSerializedSize() counted.
            output.writeMessage(1, settingsEntry == null ? ClientInfo.DEFAULT_INSTANCE : settingsEntry);
        }
        // Each list entry becomes its own field-2 string, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < tags_.size(); i++) {
            output.writeString(2, (String) tags_.get(i));
        }
        if ((bitField0_ & 2) == 2) {
            output.writeString(4, label_);
        }
        if ((bitField0_ & 4) == 4) {
            output.writeInt64(5, timestampMicros_);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeInt32(6, rank_);
        }
        if ((bitField0_ & 16) == 16) {
            output.writeBool(7, enabled_);
        }
        if ((bitField0_ & 32) == 32) {
            output.writeInt32(8, level_);
        }
        unknownFields.writeTo(output);
    }
}
