/*
 * Encodes, sizes, merges and parses a protobuf-lite message whose singular fields each carry a
 * presence bit in bitField0 or bitField1, and whose two repeated fields, keywords and codes, have
 * no presence bit. writeTo and getSerializedSize walk the same fields in the same ascending
 * field-number order and test the same bits, so the two must change together or the computed size
 * will not match what writeTo emits. dynamicMethod answers each MethodToInvoke request: it creates
 * instances, freezes the lists, merges another instance field by field through a Visitor, parses a
 * CodedInputStream tag by tag, and lazily creates the shared parser. The presence bits are the
 * state every path shares: parsing and merging set them, and writing and sizing read them.
 */
package app.bundle;

import java.io.IOException;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

/**
 * Uses memoizedSerializedSize and unknownFields without declaring them, so both come from
 * GeneratedMessageLite. An instance is changed in place by MERGE_FROM_STREAM and VISIT, and its
 * lists are frozen by MAKE_IMMUTABLE.
 */
public final class ClientInfo extends GeneratedMessageLite {
    /**
     * Stays null until the first GET_PARSER request. Being volatile lets the double-checked lock
     * in GET_PARSER hand a fully built parser to other threads without every reader taking the
     * lock.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * This shared instance is wrapped by the parser. It is also the value returned for
     * IS_INITIALIZED, for GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM.
     */
    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    /**
     * A singular field's value counts only while its presence bit is set. A field whose bit is
     * clear keeps its Java default (0, false or 0.0f), and writeTo and getSerializedSize skip it
     * even if it has been assigned directly.
     */
    public int mode;
    public int flags;
    public int slot;
    public int index;
    public int rank;
    public int weight;
    public int width;
    public int height;
    public long expiryMillis;
    public boolean enabled;
    public boolean visible;
    public long sizeBytes;
    public boolean archived;
    /**
     * Both float fields go on the wire as fixed32 raw bits, so each always costs a two-byte tag
     * plus 4 bytes, whatever the value.
     */
    public float scale;
    public float ratio;
    public boolean pinned;
    public long createdMillis;
    public long modifiedMillis;
    public long accessedMillis;
    public int version;
    public int revision;
    public int batch;
    public int shard;
    public int quota;
    public int depth;
    public long timestampMillis;
    public int bucket;
    public long durationMillis;
    public int window;
    public int threshold;
    public int delay;
    public int checksum;
    public int priority;
    public int generation;
    public int count;
    /**
     * Unlike the other long fields, which are varint int64, this one is encoded as fixed64 and
     * always takes 8 bytes after its tag.
     */
    public long fingerprint;
    public int group;
    public int level;
    public int port;
    public int retries;
    public int limit;
    public long offset;
    // Presence bits for the singular fields (bitField0 covers fields 1-43, bitField1 fields 44-73)
    public int bitField0;
    /**
     * Covers field numbers from 44 upward. Its bit 0 starts again at 1, so bitField1 value 1 means
     * enabled, not timestampMillis.
     */
    public int bitField1;
    /**
     * Strings start as the empty string rather than null, so a string whose bit gets set without a
     * parsed value is written as a zero-length string.
     */
    public String title = "";
    public String summary = "";
    public String author = "";
    public String source = "";
    public String category = "";
    public String region = "";
    public String label = "";
    public String tag = "";
    public String notes = "";
    public String owner = "";
    public String host = "";
    public String path = "";
    public String alias = "";
    public String token = "";
    public String locale = "";
    public String theme = "";
    /**
     * Repeated string field 48. It starts as the shared EMPTY_LIST, and the parser swaps in a
     * mutable copy before its first append whenever isModifiable reports false. Only its size
     * decides whether anything is written, and writeTo casts every element to String.
     */
    public Internal.ProtobufList keywords = ProtobufArrayList.EMPTY_LIST;
    public String format = "";
    public String signature = "";
    public int entries;
    /**
     * Repeated int field 74, with the same copy-before-first-append rule as keywords. writeTo,
     * getSerializedSize and the parser all cast this list to protobuf.IntArrayList, so any list
     * stored here, including one returned by a visitor, must be of that type or those casts fail.
     */
    public Internal.IntList codes = protobuf.IntArrayList.EMPTY_LIST;

    static {
        // Runs once when the class is loaded. Field initializers run first in textual order, so
        // DEFAULT_INSTANCE is already built here, and this happens before any GET_PARSER request
        // can wrap it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Writes every field whose bit is set, then the unknown fields. A set bit writes the value
     * even when it equals the default: a set count of 0 still emits tag 88 and a zero byte, 2
     * bytes in all. A non-default value with its bit clear is dropped.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            // int64 is varint encoded: timestampMillis 1000 costs the one-byte tag 8 plus 2 value
            // bytes, and any negative long takes 10 value bytes.
            output.writeInt64(1, this.timestampMillis);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt64(2, this.durationMillis);
        }
        if ((this.bitField0 & 4) == 4) {
            // writeString emits the tag, a varint byte length and the UTF-8 bytes. For title "abc"
            // that is tag 26, length 3 and three bytes, 5 bytes in total.
            output.writeString(3, this.title);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeString(4, this.summary);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeString(5, this.author);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeString(6, this.source);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeString(7, this.category);
        }
        if ((this.bitField0 & 128) == 128) {
            // Bit positions do not match field numbers. Here bit 0x80 (bit 7) guards field 10.
            // Check the bit in writeTo(), getSerializedSize(), VISIT and the parser together before moving a field.
            output.writeInt32(10, this.priority);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(11, this.count);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeString(14, this.region);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeString(15, this.label);
        }
        if ((this.bitField0 & 2048) == 2048) {
            // From field 16 on, the tag value is at least 128 (here 16 << 3 | 2 = 130), so each
            // tag takes two varint bytes instead of one.
            output.writeString(16, this.tag);
        }
        if ((this.bitField0 & 4096) == 4096) {
            output.writeString(20, this.notes);
        }
        if ((this.bitField0 & 8192) == 8192) {
            output.writeString(21, this.owner);
        }
        if ((this.bitField0 & 16384) == 16384) {
            output.writeString(22, this.host);
        }
        if ((this.bitField0 & 32768) == 32768) {
            output.writeInt32(23, this.port);
        }
        if ((this.bitField0 & 65536) == 65536) {
            output.writeString(25, this.path);
        }
        if ((this.bitField0 & 131072) == 131072) {
            output.writeInt32(26, this.retries);
        }
        if ((this.bitField0 & 262144) == 262144) {
            output.writeInt32(27, this.limit);
        }
        if ((this.bitField0 & 524288) == 524288) {
            output.writeInt64(28, this.offset);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            output.writeInt32(29, this.level);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            output.writeInt32(30, this.mode);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            output.writeInt32(31, this.flags);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            output.writeInt32(32, this.slot);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            output.writeInt32(33, this.index);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            output.writeInt32(34, this.rank);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            output.writeInt32(35, this.weight);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            output.writeString(36, this.alias);
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            output.writeString(38, this.token);
        }
        if ((this.bitField0 & 536870912) == 536870912) {
            output.writeInt32(41, this.width);
        }
        if ((this.bitField0 & 1073741824) == 1073741824) {
            output.writeInt32(42, this.height);
        }
        // Integer.MIN_VALUE is the single bit 31 (0x80000000). The parser sets it with the literal
        // 0x80000000, which is the same int value.
        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.writeInt64(43, this.expiryMillis);
        }
        // Presence of field 44 onward comes from bitField1, in the same bit order the parser and
        // VISIT use.
        if ((this.bitField1 & 1) == 1) {
            output.writeBool(44, this.enabled);
        }
        if ((this.bitField1 & 2) == 2) {
            output.writeString(45, this.locale);
        }
        if ((this.bitField1 & 4) == 4) {
            output.writeBool(46, this.visible);
        }
        if ((this.bitField1 & 8) == 8) {
            output.writeString(47, this.theme);
        }
        // No presence check here. An empty list writes nothing, and each element, duplicates and
        // empty strings included, gets its own tag 48 in list order, between fields 47 and 49.
        for (int i = 0; i < this.keywords.size(); i++) {
            output.writeString(48, (String) this.keywords.get(i));
        }
        if ((this.bitField1 & 16) == 16) {
            output.writeInt64(49, this.sizeBytes);
        }
        if ((this.bitField1 & 32) == 32) {
            output.writeBool(50, this.archived);
        }
        if ((this.bitField1 & 64) == 64) {
            // floatToRawIntBits keeps the exact bit pattern, including any NaN payload, and
            // readFloat in the parser turns the same 4 bytes back into a float.
            output.writeFixed32(51, Float.floatToRawIntBits(this.scale));
        }
        if ((this.bitField1 & 128) == 128) {
            output.writeFixed32(52, Float.floatToRawIntBits(this.ratio));
        }
        if ((this.bitField1 & 256) == 256) {
            output.writeBool(53, this.pinned);
        }
        if ((this.bitField1 & 512) == 512) {
            output.writeString(54, this.format);
        }
        if ((this.bitField1 & 1024) == 1024) {
            output.writeInt64(55, this.createdMillis);
        }
        if ((this.bitField1 & 2048) == 2048) {
            output.writeInt64(56, this.modifiedMillis);
        }
        if ((this.bitField1 & 4096) == 4096) {
            output.writeInt64(57, this.accessedMillis);
        }
        if ((this.bitField1 & 8192) == 8192) {
            output.writeInt32(58, this.version);
        }
        if ((this.bitField1 & 16384) == 16384) {
            output.writeInt32(59, this.revision);
        }
        if ((this.bitField1 & 32768) == 32768) {
            output.writeInt32(60, this.batch);
        }
        if ((this.bitField1 & 65536) == 65536) {
            output.writeInt32(61, this.shard);
        }
        if ((this.bitField1 & 131072) == 131072) {
            output.writeInt32(62, this.quota);
        }
        if ((this.bitField1 & 262144) == 262144) {
            output.writeInt32(63, this.depth);
        }
        if ((this.bitField1 & 524288) == 524288) {
            output.writeInt32(64, this.bucket);
        }
        if ((this.bitField1 & 1048576) == 1048576) {
            output.writeInt32(65, this.window);
        }
        if ((this.bitField1 & 2097152) == 2097152) {
            output.writeInt32(66, this.threshold);
        }
        if ((this.bitField1 & 4194304) == 4194304) {
            output.writeInt32(67, this.delay);
        }
        if ((this.bitField1 & 8388608) == 8388608) {
            output.writeString(68, this.signature);
        }
        if ((this.bitField1 & 16777216) == 16777216) {
            output.writeInt32(69, this.checksum);
        }
        if ((this.bitField1 & 33554432) == 33554432) {
            output.writeInt32(70, this.generation);
        }
        if ((this.bitField1 & 67108864) == 67108864) {
            // Written as 8 fixed bytes whatever the value, which is why getSerializedSize adds a
            // flat 8 after the tag for this field.
            output.writeFixed64(71, this.fingerprint);
        }
        if ((this.bitField1 & 134217728) == 134217728) {
            output.writeInt32(72, this.group);
        }
        if ((this.bitField1 & 268435456) == 268435456) {
            output.writeInt32(73, this.entries);
        }
        // Written unpacked, one tag 592 per element, even though the parser also accepts the
        // packed form on tag 594. Packed input therefore comes back out unpacked, and the size
        // changes accordingly.
        for (int i = 0; i < this.codes.size(); i++) {
            output.writeInt32(74, ((protobuf.IntArrayList) this.codes).getInt(i));
        }
        // Unknown fields are written after every known field, so a field this class does not
        // handle is re-emitted at the end rather than at its original position. getSerializedSize
        // adds its size last to match.
        unknownFields.writeTo(output);
    }

    /**
     * Sums, for each field whose bit is set, the tag bytes and value bytes, plus the repeated
     * lists and the unknown fields. It stores the result in memoizedSerializedSize, so later calls
     * return it at once.
     */
    @Override
    public final int getSerializedSize() {
        int size;
        int cached = this.memoizedSerializedSize;
        // Any value other than -1 is treated as already computed and returned without reading the
        // fields, so the result reflects the fields as they were when it was first computed.
        if (cached != -1) {
            return cached;
        }
        // The first field sets size directly. Either branch leaves size defined before the running
        // sums below add to it.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt64Size(1, this.timestampMillis) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.durationMillis);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeStringSize(3, this.title);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, this.summary);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.author);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeStringSize(6, this.source);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, this.category);
        }
        // Field 10's tag, 80, fits one byte. Priority 5 costs 2 bytes, while priority -1 costs 1 +
        // 10 = 11, because a negative int32 is sign-extended to a 10-byte varint.
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(10, this.priority);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeInt32Size(11, this.count);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeStringSize(14, this.region);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeStringSize(15, this.label);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeStringSize(16, this.tag);
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeStringSize(20, this.notes);
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += CodedOutputStream.computeStringSize(21, this.owner);
        }
        if ((this.bitField0 & 16384) == 16384) {
            size += CodedOutputStream.computeStringSize(22, this.host);
        }
        if ((this.bitField0 & 32768) == 32768) {
            size += CodedOutputStream.computeInt32Size(23, this.port);
        }
        if ((this.bitField0 & 65536) == 65536) {
            // Same string rule as field 3, with a two-byte tag: path "/a" with bit 0x10000 set
            // gives 2 + 1 + 2 = 5 bytes.
            size += CodedOutputStream.computeStringSize(25, this.path);
        }
        if ((this.bitField0 & 131072) == 131072) {
            size += CodedOutputStream.computeInt32Size(26, this.retries);
        }
        if ((this.bitField0 & 262144) == 262144) {
            size += CodedOutputStream.computeInt32Size(27, this.limit);
        }
        if ((this.bitField0 & 524288) == 524288) {
            size += CodedOutputStream.computeInt64Size(28, this.offset);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            size += CodedOutputStream.computeInt32Size(29, this.level);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            size += CodedOutputStream.computeInt32Size(30, this.mode);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            size += CodedOutputStream.computeInt32Size(31, this.flags);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            size += CodedOutputStream.computeInt32Size(32, this.slot);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            size += CodedOutputStream.computeInt32Size(33, this.index);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            size += CodedOutputStream.computeInt32Size(34, this.rank);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            size += CodedOutputStream.computeInt32Size(35, this.weight);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            size += CodedOutputStream.computeStringSize(36, this.alias);
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            size += CodedOutputStream.computeStringSize(38, this.token);
        }
        if ((this.bitField0 & 536870912) == 536870912) {
            size += CodedOutputStream.computeInt32Size(41, this.width);
        }
        if ((this.bitField0 & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeInt32Size(42, this.height);
        }
        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            // Field 43 is the last bit of bitField0. Its tag, 344, needs two bytes, so
            // expiryMillis 0 with the bit set adds 3 bytes.
            size += CodedOutputStream.computeInt64Size(43, this.expiryMillis);
        }
        if ((this.bitField1 & 1) == 1) {
            size += CodedOutputStream.computeBoolSize(44, this.enabled);
        }
        if ((this.bitField1 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(45, this.locale);
        }
        if ((this.bitField1 & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(46, this.visible);
        }
        if ((this.bitField1 & 8) == 8) {
            size += CodedOutputStream.computeStringSize(47, this.theme);
        }
        // Each element's length prefix and bytes are counted here, and the two tag bytes per
        // element are added once below. For keywords "a", "bc" and "", this sum is 2 + 3 + 1 = 6,
        // and with 3 × 2 tag bytes the list adds 12.
        int keywordsSize = 0;
        for (int i = 0; i < this.keywords.size(); i++) {
            keywordsSize += CodedOutputStream.computeStringSizeNoTag((String) this.keywords.get(i));
        }
        // Two tag bytes per repeated element
        int total = this.keywords.size() * 2 + (size + keywordsSize);
        // From here on the running sum is kept in total, which already holds the singular fields
        // up to 47 plus the keywords list.
        if ((this.bitField1 & 16) == 16) {
            total += CodedOutputStream.computeInt64Size(49, this.sizeBytes);
        }
        if ((this.bitField1 & 32) == 32) {
            total += CodedOutputStream.computeBoolSize(50, this.archived);
        }
        if ((this.bitField1 & 64) == 64) {
            // Field 51's tag, 413 (51 << 3 | 5), needs two bytes, so each float field adds 2 + 4 =
            // 6, matching the fixed32 write in writeTo.
            total += CodedOutputStream.computeTagSize(51) + 4;
        }
        if ((this.bitField1 & 128) == 128) {
            total += CodedOutputStream.computeTagSize(52) + 4;
        }
        if ((this.bitField1 & 256) == 256) {
            total += CodedOutputStream.computeBoolSize(53, this.pinned);
        }
        if ((this.bitField1 & 512) == 512) {
            total += CodedOutputStream.computeStringSize(54, this.format);
        }
        if ((this.bitField1 & 1024) == 1024) {
            total += CodedOutputStream.computeInt64Size(55, this.createdMillis);
        }
        if ((this.bitField1 & 2048) == 2048) {
            total += CodedOutputStream.computeInt64Size(56, this.modifiedMillis);
        }
        if ((this.bitField1 & 4096) == 4096) {
            total += CodedOutputStream.computeInt64Size(57, this.accessedMillis);
        }
        if ((this.bitField1 & 8192) == 8192) {
            total += CodedOutputStream.computeInt32Size(58, this.version);
        }
        if ((this.bitField1 & 16384) == 16384) {
            total += CodedOutputStream.computeInt32Size(59, this.revision);
        }
        if ((this.bitField1 & 32768) == 32768) {
            total += CodedOutputStream.computeInt32Size(60, this.batch);
        }
        if ((this.bitField1 & 65536) == 65536) {
            total += CodedOutputStream.computeInt32Size(61, this.shard);
        }
        if ((this.bitField1 & 131072) == 131072) {
            total += CodedOutputStream.computeInt32Size(62, this.quota);
        }
        if ((this.bitField1 & 262144) == 262144) {
            total += CodedOutputStream.computeInt32Size(63, this.depth);
        }
        if ((this.bitField1 & 524288) == 524288) {
            total += CodedOutputStream.computeInt32Size(64, this.bucket);
        }
        if ((this.bitField1 & 1048576) == 1048576) {
            total += CodedOutputStream.computeInt32Size(65, this.window);
        }
        if ((this.bitField1 & 2097152) == 2097152) {
            total += CodedOutputStream.computeInt32Size(66, this.threshold);
        }
        if ((this.bitField1 & 4194304) == 4194304) {
            total += CodedOutputStream.computeInt32Size(67, this.delay);
        }
        if ((this.bitField1 & 8388608) == 8388608) {
            // Field 68's tag, 546, is two bytes. An empty signature with its bit set still adds 2
            // + 1 = 3 bytes for the tag and the zero length.
            total += CodedOutputStream.computeStringSize(68, this.signature);
        }
        if ((this.bitField1 & 16777216) == 16777216) {
            total += CodedOutputStream.computeInt32Size(69, this.checksum);
        }
        if ((this.bitField1 & 33554432) == 33554432) {
            total += CodedOutputStream.computeInt32Size(70, this.generation);
        }
        if ((this.bitField1 & 67108864) == 67108864) {
            // Tag 569 takes two bytes plus the 8 fixed value bytes, so a set fingerprint always
            // adds 10.
            total += CodedOutputStream.computeTagSize(71) + 8;
        }
        if ((this.bitField1 & 134217728) == 134217728) {
            total += CodedOutputStream.computeInt32Size(72, this.group);
        }
        if ((this.bitField1 & 268435456) == 268435456) {
            total += CodedOutputStream.computeInt32Size(73, this.entries);
        }
        // Counts only the varint value bytes. Codes 1, 300 and -1 give 1 + 2 + 10 = 13 here.
        int codesSize = 0;
        for (int i = 0; i < this.codes.size(); i++) {
            codesSize = CodedOutputStream.computeInt32SizeNoTag(((protobuf.IntArrayList) this.codes).getInt(i)) + codesSize;
        }
        // Tag 592 for field 74 needs two bytes per element. The example above adds 13 + 3 × 2 =
        // 19, the unpacked form writeTo emits.
        int withCodes = this.codes.size() * 2 + (total + codesSize);
        // Unknown fields are counted last, mirroring writeTo. The sum is stored before returning,
        // so a second call takes the cached branch.
        int result = unknownFields.getSerializedSize() + withCodes;
        this.memoizedSerializedSize = result;
        return result;
    }

    /**
     * What arg0 and arg1 mean depends on the request: VISIT reads arg0 as a Visitor and arg1 as
     * the other ClientInfo, MERGE_FROM_STREAM reads arg0 as a CodedInputStream, and the other
     * requests ignore both.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A new instance starts with both bit fields at 0, every string empty and both
                // lists set to the shared empty lists.
                return new ClientInfo();
            case IS_INITIALIZED:
                // No field is examined, so every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            // Freezes both lists in place. Afterwards the parser's isModifiable checks force a
            // copy before any append, so a frozen list is never changed.
            case MAKE_IMMUTABLE:
                ((protobuf.AbstractProtobufList) this.keywords).makeImmutable();
                ((protobuf.AbstractProtobufList) this.codes).makeImmutable();
                // MAKE_IMMUTABLE returns null instead of falling through to the final
                // DEFAULT_INSTANCE return.
                return null;
            case NEW_BUILDER:
                // Builders for this message are created here. The returned type must build
                // ClientInfo.
                return new ClientInfoBuilder();
            // Visits every field pair from this and arg1 and assigns the visitor's result back.
            // Every kind takes this presence, this value, other presence, other value. A swapped pair would
            // silently use the wrong presence.
            case VISIT: {
                // arg1 must be a ClientInfo; any other type throws ClassCastException before any
                // field changes.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ClientInfo settingsEntry = (ClientInfo) arg1;
                // The bits are read once into locals before any field is reassigned, so every
                // presence flag passed to the visitor reflects the state at the start of the
                // visit.
                int bits0 = this.bitField0;
                int otherBits0 = settingsEntry.bitField0;
                this.timestampMillis = visitor.visitLong((bits0 & 1) == 1, this.timestampMillis, (otherBits0 & 1) == 1, settingsEntry.timestampMillis);
                this.durationMillis = visitor.visitLong((bits0 & 2) == 2, this.durationMillis, (otherBits0 & 2) == 2, settingsEntry.durationMillis);
                this.title = visitor.visitString((bits0 & 4) == 4, this.title, (otherBits0 & 4) == 4, settingsEntry.title);
                this.summary = visitor.visitString((bits0 & 8) == 8, this.summary, (otherBits0 & 8) == 8, settingsEntry.summary);
                this.author = visitor.visitString((bits0 & 16) == 16, this.author, (otherBits0 & 16) == 16, settingsEntry.author);
                this.source = visitor.visitString((bits0 & 32) == 32, this.source, (otherBits0 & 32) == 32, settingsEntry.source);
                this.category = visitor.visitString((bits0 & 64) == 64, this.category, (otherBits0 & 64) == 64, settingsEntry.category);
                this.priority = visitor.visitInt((bits0 & 128) == 128, this.priority, (otherBits0 & 128) == 128, settingsEntry.priority);
                this.count = visitor.visitInt((bits0 & 256) == 256, this.count, (otherBits0 & 256) == 256, settingsEntry.count);
                this.region = visitor.visitString((bits0 & 512) == 512, this.region, (otherBits0 & 512) == 512, settingsEntry.region);
                this.label = visitor.visitString((bits0 & 1024) == 1024, this.label, (otherBits0 & 1024) == 1024, settingsEntry.label);
                this.tag = visitor.visitString((bits0 & 2048) == 2048, this.tag, (otherBits0 & 2048) == 2048, settingsEntry.tag);
                this.notes = visitor.visitString((bits0 & 4096) == 4096, this.notes, (otherBits0 & 4096) == 4096, settingsEntry.notes);
                this.owner = visitor.visitString((bits0 & 8192) == 8192, this.owner, (otherBits0 & 8192) == 8192, settingsEntry.owner);
                this.host = visitor.visitString((bits0 & 16384) == 16384, this.host, (otherBits0 & 16384) == 16384, settingsEntry.host);
                this.port = visitor.visitInt((bits0 & 32768) == 32768, this.port, (otherBits0 & 32768) == 32768, settingsEntry.port);
                this.path = visitor.visitString((bits0 & 65536) == 65536, this.path, (otherBits0 & 65536) == 65536, settingsEntry.path);
                this.retries = visitor.visitInt((bits0 & 131072) == 131072, this.retries, (otherBits0 & 131072) == 131072, settingsEntry.retries);
                this.limit = visitor.visitInt((bits0 & 262144) == 262144, this.limit, (otherBits0 & 262144) == 262144, settingsEntry.limit);
                this.offset = visitor.visitLong((bits0 & 524288) == 524288, this.offset, (otherBits0 & 524288) == 524288, settingsEntry.offset);
                this.level = visitor.visitInt((bits0 & 1048576) == 1048576, this.level, (otherBits0 & 1048576) == 1048576, settingsEntry.level);
                this.mode = visitor.visitInt((bits0 & 2097152) == 2097152, this.mode, (otherBits0 & 2097152) == 2097152, settingsEntry.mode);
                this.flags = visitor.visitInt((bits0 & 4194304) == 4194304, this.flags, (otherBits0 & 4194304) == 4194304, settingsEntry.flags);
                this.slot = visitor.visitInt((bits0 & 8388608) == 8388608, this.slot, (otherBits0 & 8388608) == 8388608, settingsEntry.slot);
                this.index = visitor.visitInt((bits0 & 16777216) == 16777216, this.index, (otherBits0 & 16777216) == 16777216, settingsEntry.index);
                this.rank = visitor.visitInt((bits0 & 33554432) == 33554432, this.rank, (otherBits0 & 33554432) == 33554432, settingsEntry.rank);
                this.weight = visitor.visitInt((bits0 & 67108864) == 67108864, this.weight, (otherBits0 & 67108864) == 67108864, settingsEntry.weight);
                this.alias = visitor.visitString((bits0 & 134217728) == 134217728, this.alias, (otherBits0 & 134217728) == 134217728, settingsEntry.alias);
                this.token = visitor.visitString((bits0 & 268435456) == 268435456, this.token, (otherBits0 & 268435456) == 268435456, settingsEntry.token);
                this.width = visitor.visitInt((bits0 & 536870912) == 536870912, this.width, (otherBits0 & 536870912) == 536870912, settingsEntry.width);
                this.height = visitor.visitInt((bits0 & 1073741824) == 1073741824, this.height, (otherBits0 & 1073741824) == 1073741824, settingsEntry.height);
                this.expiryMillis = visitor.visitLong((bits0 & Integer.MIN_VALUE) == Integer.MIN_VALUE, this.expiryMillis, (otherBits0 & Integer.MIN_VALUE) == Integer.MIN_VALUE, settingsEntry.expiryMillis);
                // The second word is read the same way, still before the fields of bitField1 are
                // assigned.
                int bits1 = this.bitField1;
                int otherBits1 = settingsEntry.bitField1;
                this.enabled = visitor.visitBoolean((bits1 & 1) == 1, this.enabled, (otherBits1 & 1) == 1, settingsEntry.enabled);
                this.locale = visitor.visitString((bits1 & 2) == 2, this.locale, (otherBits1 & 2) == 2, settingsEntry.locale);
                this.visible = visitor.visitBoolean((bits1 & 4) == 4, this.visible, (otherBits1 & 4) == 4, settingsEntry.visible);
                this.theme = visitor.visitString((bits1 & 8) == 8, this.theme, (otherBits1 & 8) == 8, settingsEntry.theme);
                // Lists are passed without presence flags; how they combine is decided entirely by
                // the visitor.
                this.keywords = visitor.visitList(this.keywords, settingsEntry.keywords);
                this.sizeBytes = visitor.visitLong((bits1 & 16) == 16, this.sizeBytes, (otherBits1 & 16) == 16, settingsEntry.sizeBytes);
                this.archived = visitor.visitBoolean((bits1 & 32) == 32, this.archived, (otherBits1 & 32) == 32, settingsEntry.archived);
                this.scale = visitor.visitFloat((bits1 & 64) == 64, this.scale, (otherBits1 & 64) == 64, settingsEntry.scale);
                this.ratio = visitor.visitFloat((bits1 & 128) == 128, this.ratio, (otherBits1 & 128) == 128, settingsEntry.ratio);
                this.pinned = visitor.visitBoolean((bits1 & 256) == 256, this.pinned, (otherBits1 & 256) == 256, settingsEntry.pinned);
                this.format = visitor.visitString((bits1 & 512) == 512, this.format, (otherBits1 & 512) == 512, settingsEntry.format);
                this.createdMillis = visitor.visitLong((bits1 & 1024) == 1024, this.createdMillis, (otherBits1 & 1024) == 1024, settingsEntry.createdMillis);
                this.modifiedMillis = visitor.visitLong((bits1 & 2048) == 2048, this.modifiedMillis, (otherBits1 & 2048) == 2048, settingsEntry.modifiedMillis);
                this.accessedMillis = visitor.visitLong((bits1 & 4096) == 4096, this.accessedMillis, (otherBits1 & 4096) == 4096, settingsEntry.accessedMillis);
                this.version = visitor.visitInt((bits1 & 8192) == 8192, this.version, (otherBits1 & 8192) == 8192, settingsEntry.version);
                this.revision = visitor.visitInt((bits1 & 16384) == 16384, this.revision, (otherBits1 & 16384) == 16384, settingsEntry.revision);
                this.batch = visitor.visitInt((bits1 & 32768) == 32768, this.batch, (otherBits1 & 32768) == 32768, settingsEntry.batch);
                this.shard = visitor.visitInt((65536 & bits1) == 65536, this.shard, (otherBits1 & 65536) == 65536, settingsEntry.shard);
                this.quota = visitor.visitInt((131072 & bits1) == 131072, this.quota, (otherBits1 & 131072) == 131072, settingsEntry.quota);
                this.depth = visitor.visitInt((262144 & bits1) == 262144, this.depth, (otherBits1 & 262144) == 262144, settingsEntry.depth);
                this.bucket = visitor.visitInt((524288 & bits1) == 524288, this.bucket, (otherBits1 & 524288) == 524288, settingsEntry.bucket);
                this.window = visitor.visitInt((1048576 & bits1) == 1048576, this.window, (otherBits1 & 1048576) == 1048576, settingsEntry.window);
                this.threshold = visitor.visitInt((2097152 & bits1) == 2097152, this.threshold, (otherBits1 & 2097152) == 2097152, settingsEntry.threshold);
                this.delay = visitor.visitInt((4194304 & bits1) == 4194304, this.delay, (otherBits1 & 4194304) == 4194304, settingsEntry.delay);
                this.signature = visitor.visitString((8388608 & bits1) == 8388608, this.signature, (otherBits1 & 8388608) == 8388608, settingsEntry.signature);
                this.checksum = visitor.visitInt((16777216 & bits1) == 16777216, this.checksum, (otherBits1 & 16777216) == 16777216, settingsEntry.checksum);
                this.generation = visitor.visitInt((33554432 & bits1) == 33554432, this.generation, (otherBits1 & 33554432) == 33554432, settingsEntry.generation);
                this.fingerprint = visitor.visitLong((67108864 & bits1) == 67108864, this.fingerprint, (otherBits1 & 67108864) == 67108864, settingsEntry.fingerprint);
                this.group = visitor.visitInt((134217728 & bits1) == 134217728, this.group, (otherBits1 & 134217728) == 134217728, settingsEntry.group);
                this.entries = visitor.visitInt((268435456 & bits1) == 268435456, this.entries, (otherBits1 & 268435456) == 268435456, settingsEntry.entries);
                // Same as keywords. Whatever visitIntList returns is stored as codes, so it must
                // also be an IntArrayList.
                this.codes = visitor.visitIntList(this.codes, settingsEntry.codes);
                // A plain merge also takes over the other message's presence bits
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // OR only adds bits. For example, bits 0b101 here and 0b010 in the other
                    // message leave 0b111, and no visit clears a bit. Visitors other than
                    // MergeFromVisitor.INSTANCE leave both words untouched.
                    this.bitField0 |= settingsEntry.bitField0;
                    this.bitField1 |= settingsEntry.bitField1;
                }
                // Returns this, the merged instance, not the other message.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // The loop below reads until the stream ends, a false parseUnknownField result
                // stops it, or an exception is thrown.
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                // Inside the switch, continue skips done = true and reads the next tag. break only
                // leaves the switch, which then ends the loop.
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by three, OR the wire type: 8
                        // = 1 << 3 | 0 (varint), and 26 = 3 << 3 | 2 (length-delimited).
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 when the input is exhausted, so this case ends
                            // parsing.
                            case 0:
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                // A singular field seen twice is overwritten, so the last
                                // occurrence wins and the bit stays set.
                                this.timestampMillis = input.readInt64();
                                continue;
                            case 16:
                                this.bitField0 |= 2;
                                this.durationMillis = input.readInt64();
                                continue;
                            case 26: {
                                // The string is read before the bit is set, so a failed read
                                // leaves both the bit and the field unchanged.
                                String value = input.readString();
                                this.bitField0 |= 4;
                                this.title = value;
                                continue;
                            }
                            case 34: {
                                String value = input.readString();
                                this.bitField0 |= 8;
                                this.summary = value;
                                continue;
                            }
                            case 42: {
                                String value = input.readString();
                                this.bitField0 |= 0x10;
                                this.author = value;
                                continue;
                            }
                            case 50: {
                                String value = input.readString();
                                this.bitField0 |= 0x20;
                                this.source = value;
                                continue;
                            }
                            case 58: {
                                String value = input.readString();
                                this.bitField0 |= 0x40;
                                this.category = value;
                                continue;
                            }
                            case 80:
                                // 80 = 10 << 3 | 0: field 10 as a varint, matching the writeInt32
                                // in writeTo.
                                this.bitField0 |= 0x80;
                                this.priority = input.readInt32();
                                continue;
                            case 88:
                                this.bitField0 |= 0x100;
                                this.count = input.readInt32();
                                continue;
                            case 114: {
                                String value = input.readString();
                                this.bitField0 |= 0x200;
                                this.region = value;
                                continue;
                            }
                            case 122: {
                                String value = input.readString();
                                this.bitField0 |= 0x400;
                                this.label = value;
                                continue;
                            }
                            case 130: {
                                String value = input.readString();
                                this.bitField0 |= 0x800;
                                this.tag = value;
                                continue;
                            }
                            case 162: {
                                String value = input.readString();
                                this.bitField0 |= 0x1000;
                                this.notes = value;
                                continue;
                            }
                            case 170: {
                                String value = input.readString();
                                this.bitField0 |= 0x2000;
                                this.owner = value;
                                continue;
                            }
                            case 178: {
                                String value = input.readString();
                                this.bitField0 |= 0x4000;
                                this.host = value;
                                continue;
                            }
                            case 184:
                                this.bitField0 |= 0x8000;
                                this.port = input.readInt32();
                                continue;
                            case 202: {
                                String value = input.readString();
                                this.bitField0 |= 0x10000;
                                this.path = value;
                                continue;
                            }
                            case 208:
                                this.bitField0 |= 0x20000;
                                this.retries = input.readInt32();
                                continue;
                            case 216:
                                this.bitField0 |= 0x40000;
                                this.limit = input.readInt32();
                                continue;
                            case 224:
                                this.bitField0 |= 0x80000;
                                this.offset = input.readInt64();
                                continue;
                            case 232:
                                this.bitField0 |= 0x100000;
                                this.level = input.readInt32();
                                continue;
                            case 240:
                                this.bitField0 |= 0x200000;
                                this.mode = input.readInt32();
                                continue;
                            case 248:
                                this.bitField0 |= 0x400000;
                                this.flags = input.readInt32();
                                continue;
                            case 256:
                                this.bitField0 |= 0x800000;
                                this.slot = input.readInt32();
                                continue;
                            case 264:
                                this.bitField0 |= 0x1000000;
                                this.index = input.readInt32();
                                continue;
                            case 272:
                                this.bitField0 |= 0x2000000;
                                this.rank = input.readInt32();
                                continue;
                            case 280:
                                this.bitField0 |= 0x4000000;
                                this.weight = input.readInt32();
                                continue;
                            case 290: {
                                String value = input.readString();
                                this.bitField0 |= 0x8000000;
                                this.alias = value;
                                continue;
                            }
                            case 306: {
                                String value = input.readString();
                                this.bitField0 |= 0x10000000;
                                this.token = value;
                                continue;
                            }
                            case 328:
                                this.bitField0 |= 0x20000000;
                                this.width = input.readInt32();
                                continue;
                            case 336:
                                this.bitField0 |= 0x40000000;
                                this.height = input.readInt32();
                                continue;
                            case 344:
                                // 0x80000000 is the same int as the Integer.MIN_VALUE mask used in
                                // writeTo, getSerializedSize and VISIT.
                                this.bitField0 |= 0x80000000;
                                this.expiryMillis = input.readInt64();
                                continue;
                            case 352:
                                // Tag 352 = 44 << 3 | 0, the first field whose presence lives in
                                // bitField1.
                                this.bitField1 |= 1;
                                this.enabled = input.readBool();
                                continue;
                            case 362: {
                                String value = input.readString();
                                this.bitField1 |= 2;
                                this.locale = value;
                                continue;
                            }
                            case 368:
                                this.bitField1 |= 4;
                                this.visible = input.readBool();
                                continue;
                            case 378: {
                                String value = input.readString();
                                this.bitField1 |= 8;
                                this.theme = value;
                                continue;
                            }
                            case 386: {
                                String value = input.readString();
                                // Each tag 386 appends one element without setting any bit. The
                                // copy replaces the shared or frozen list before the first append,
                                // and later appends reuse the copy.
                                if (!((protobuf.AbstractProtobufList) this.keywords).isModifiable()) {
                                    this.keywords = protobuf.GeneratedMessageLite.mutableCopy(this.keywords);
                                }
                                this.keywords.add(value);
                                continue;
                            }
                            case 392:
                                this.bitField1 |= 0x10;
                                this.sizeBytes = input.readInt64();
                                continue;
                            case 400:
                                this.bitField1 |= 0x20;
                                this.archived = input.readBool();
                                continue;
                            case 413:
                                // 413 = 51 << 3 | 5, the fixed32 wire type, so readFloat takes
                                // exactly 4 bytes.
                                this.bitField1 |= 0x40;
                                this.scale = input.readFloat();
                                continue;
                            case 421:
                                this.bitField1 |= 0x80;
                                this.ratio = input.readFloat();
                                continue;
                            case 424:
                                this.bitField1 |= 0x100;
                                this.pinned = input.readBool();
                                continue;
                            case 434: {
                                String value = input.readString();
                                this.bitField1 |= 0x200;
                                this.format = value;
                                continue;
                            }
                            case 440:
                                this.bitField1 |= 0x400;
                                this.createdMillis = input.readInt64();
                                continue;
                            case 448:
                                this.bitField1 |= 0x800;
                                this.modifiedMillis = input.readInt64();
                                continue;
                            case 456:
                                this.bitField1 |= 0x1000;
                                this.accessedMillis = input.readInt64();
                                continue;
                            case 464:
                                this.bitField1 |= 0x2000;
                                this.version = input.readInt32();
                                continue;
                            case 472:
                                this.bitField1 |= 0x4000;
                                this.revision = input.readInt32();
                                continue;
                            case 480:
                                this.bitField1 |= 0x8000;
                                this.batch = input.readInt32();
                                continue;
                            case 488:
                                this.bitField1 |= 0x10000;
                                this.shard = input.readInt32();
                                continue;
                            case 496:
                                this.bitField1 |= 0x20000;
                                this.quota = input.readInt32();
                                continue;
                            case 504:
                                this.bitField1 |= 0x40000;
                                this.depth = input.readInt32();
                                continue;
                            case 512:
                                this.bitField1 |= 0x80000;
                                this.bucket = input.readInt32();
                                continue;
                            case 520:
                                this.bitField1 |= 0x100000;
                                this.window = input.readInt32();
                                continue;
                            case 528:
                                this.bitField1 |= 0x200000;
                                this.threshold = input.readInt32();
                                continue;
                            case 536:
                                this.bitField1 |= 0x400000;
                                this.delay = input.readInt32();
                                continue;
                            case 546: {
                                String value = input.readString();
                                this.bitField1 |= 0x800000;
                                this.signature = value;
                                continue;
                            }
                            case 552:
                                this.bitField1 |= 0x1000000;
                                this.checksum = input.readInt32();
                                continue;
                            case 560:
                                this.bitField1 |= 0x2000000;
                                this.generation = input.readInt32();
                                continue;
                            case 569:
                                // 569 = 71 << 3 | 1, the fixed64 wire type, read as 8 fixed bytes
                                // to match writeFixed64.
                                this.bitField1 |= 0x4000000;
                                this.fingerprint = input.readFixed64();
                                continue;
                            case 576:
                                this.bitField1 |= 0x8000000;
                                this.group = input.readInt32();
                                continue;
                            case 584:
                                this.bitField1 |= 0x10000000;
                                this.entries = input.readInt32();
                                continue;
                            case 592: {
                                // Tag 592 = 74 << 3 | 0 is a single unpacked element, appended
                                // after any copy is made.
                                if (!((protobuf.AbstractProtobufList) this.codes).isModifiable()) {
                                    this.codes = protobuf.GeneratedMessageLite.mutableCopy(this.codes);
                                }
                                ((protobuf.IntArrayList) this.codes).addInt(input.readInt32());
                                continue;
                            }
                            case 594: {
                                // Packed encoding of field 74
                                int oldLimit = input.pushLimit(input.readInt32());
                                // For example, a length of 3 holding the varints for 1 (one byte)
                                // and 300 (two bytes) appends two elements. The copy happens only
                                // for a non-empty block, so a zero-length block leaves a shared
                                // list as it is.
                                if (!((protobuf.AbstractProtobufList) this.codes).isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.codes = protobuf.GeneratedMessageLite.mutableCopy(this.codes);
                                }
                                // Reads varints until the pushed limit is used up. Elements are
                                // appended after any already in codes, in stream order.
                                while (input.getBytesUntilLimit() > 0) {
                                    ((protobuf.IntArrayList) this.codes).addInt(input.readInt32());
                                }
                                // Restores the outer limit. Without it, every later read would be
                                // bounded by the end of this packed block.
                                input.popLimit(oldLimit);
                                continue;
                            }
                            // Unknown tags go to parseUnknownField. A false result ends parsing the same way tag 0
                            // does.
                            default:
                                // Field numbers with no case here, such as 8, 9, 12 and 13, arrive
                                // at this branch, and so do known numbers sent with another wire
                                // type (tag 9 is field 1 as fixed64).
                                if (!parseUnknownField(tag, input)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through break: the end tag, or a false parseUnknownField
                        // result.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked exception wrapping InvalidProtocolBufferException. Fields
                        // already read stay set on this instance.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures are first wrapped in InvalidProtocolBufferException, so callers see one
                        // cause type for both failure paths.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // After the loop, control goes to the final return. The parsed values live on this
                // instance, not in the DEFAULT_INSTANCE that is returned.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Shares the final return of DEFAULT_INSTANCE below.
                break;
            case GET_PARSER:
                // Double-checked locking. The unlocked check skips the lock once PARSER is set,
                // and the check under the class lock stops two threads from each building a
                // parser.
                if (PARSER == null) {
                    synchronized (ClientInfo.class) {
                        if (PARSER == null) {
                            // The parser wraps DEFAULT_INSTANCE, which the static block has
                            // already frozen.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other MethodToInvoke value is rejected rather than silently given
                // DEFAULT_INSTANCE.
                throw new UnsupportedOperationException();
        }
        // Common exit for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, both of which leave the
        // switch by break.
        return DEFAULT_INSTANCE;
    }
}
