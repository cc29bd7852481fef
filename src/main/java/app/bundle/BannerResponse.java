/*
 * Holds a message of sixteen numbered fields and moves it to and from the protobuf wire format.
 * The fields are nine repeated strings, two repeated int32 lists, one repeated float list, a
 * repeated list of nested OfferApp messages, and three singular fields tracked by bits in
 * bitField. dynamicMethod parses tags from a CodedInputStream into this instance, appending to
 * repeated lists and overwriting singular fields. writeTo emits the fields in field-number order
 * followed by unknownFields, and getSerializedSize must agree with writeTo byte for byte before
 * caching its total. Nested records are read with OfferApp's parser and sized through OfferApp's
 * own getSerializedSize.
 */
package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class BannerResponse extends GeneratedMessageLite {
    /**
     * Built lazily by the parser case of dynamicMethod under double-checked locking; volatile so
     * another thread never sees a half-built parser through this field.
     */
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    /**
     * Shared instance locked by the static block below; dynamicMethod returns it from several
     * cases, so nothing may append to or assign into it.
     */
    public static final BannerResponse DEFAULT_INSTANCE = new BannerResponse();
    /**
     * Presence bits for the singular fields: 1 for summary_, 2 for enabled_, 4 for description_.
     * writeTo and getSerializedSize include a singular field only when its bit is set, so a value
     * assigned without its bit is never written.
     */
    public int bitField;
    public boolean enabled_;
    public Internal.ProtobufList tags_;
    public Internal.ProtobufList labels_;
    public Internal.ProtobufList notes_;
    public Internal.ProtobufList titles_;
    public Internal.ProtobufList urls_;
    public Internal.ProtobufList emails_;
    /**
     * Field 7; writeTo emits it unpacked, one tag per value, but parsing accepts both unpacked
     * input (tag 56) and packed input (tag 58).
     */
    public Internal.IntList codes_;
    /**
     * Field 8; an empty string is still written when bit 1 is set, and a non-empty one is dropped
     * when it is clear.
     */
    public String summary_ = "";
    public Internal.ProtobufList aliases_;
    /**
     * Field 11; every element added by parsing is an OfferApp, and writeTo casts each element to
     * MessageLite.
     */
    public Internal.ProtobufList records_;
    public String description_ = "";
    /**
     * Field 13, parsed from tag 104 (one value) or tag 106 (packed block), written unpacked like
     * codes_.
     */
    public Internal.IntList counts_;
    public Internal.ProtobufList keywords_;
    /**
     * Field 15, written as one fixed 32-bit value per element under tag 125; parsing also accepts
     * a packed block under tag 122.
     */
    public Internal.FloatList scores_;
    /**
     * Field 16; its tag, 130, needs two bytes on the wire, unlike fields 1 to 15.
     */
    public Internal.ProtobufList categories_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so the shared instance is locked before
        // any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * The numeric lists get the matching shared empty IntArrayList or FloatArrayList because
     * parsing, writing and sizing cast codes_ and counts_ to IntArrayList and scores_ to
     * FloatArrayList.
     */
    public BannerResponse() {
        // All string lists start on the same shared empty list. It has to be replaced before any
        // add, which the parse cases do when its isMutable is false.
        Internal.ProtobufList emptyList = ProtobufArrayList.EMPTY_LIST;
        this.tags_ = emptyList;
        this.labels_ = emptyList;
        this.notes_ = emptyList;
        this.titles_ = emptyList;
        this.urls_ = emptyList;
        this.emails_ = emptyList;
        this.codes_ = protobuf.IntArrayList.EMPTY_LIST;
        this.aliases_ = emptyList;
        this.records_ = emptyList;
        this.counts_ = protobuf.IntArrayList.EMPTY_LIST;
        this.keywords_ = emptyList;
        this.scores_ = protobuf.FloatArrayList.EMPTY_LIST;
        this.categories_ = emptyList;
    }

    /**
     * Every repeated element is written as its own tagged entry, including codes_ and counts_,
     * which are not packed. getSerializedSize mirrors each branch here, so a change to one must be
     * made in the other.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.tags_.size(); i++) {
            output.writeString(1, (String) this.tags_.get(i));
        }
        for (int i2 = 0; i2 < this.labels_.size(); i2++) {
            output.writeString(2, (String) this.labels_.get(i2));
        }
        for (int i3 = 0; i3 < this.notes_.size(); i3++) {
            output.writeString(3, (String) this.notes_.get(i3));
        }
        for (int i4 = 0; i4 < this.titles_.size(); i4++) {
            output.writeString(4, (String) this.titles_.get(i4));
        }
        for (int i5 = 0; i5 < this.urls_.size(); i5++) {
            output.writeString(5, (String) this.urls_.get(i5));
        }
        for (int i6 = 0; i6 < this.emails_.size(); i6++) {
            output.writeString(6, (String) this.emails_.get(i6));
        }
        for (int i7 = 0; i7 < this.codes_.size(); i7++) {
            output.writeInt32(7, ((protobuf.IntArrayList) this.codes_).getInt(i7));
        }
        // A flagged singular field is written even when it holds its default, so enabled_ = false
        // with bit 2 set still produces a field-9 entry.
        if ((this.bitField & 1) == 1) {
            output.writeString(8, this.summary_);
        }
        if ((this.bitField & 2) == 2) {
            output.writeBool(9, this.enabled_);
        }
        for (int i8 = 0; i8 < this.aliases_.size(); i8++) {
            output.writeString(10, (String) this.aliases_.get(i8));
        }
        for (int i9 = 0; i9 < this.records_.size(); i9++) {
            // writeMessage writes the tag, a length prefix taken from the record's
            // getSerializedSize, and then the record's bytes.
            output.writeMessage(11, (MessageLite) this.records_.get(i9));
        }
        if ((this.bitField & 4) == 4) {
            output.writeString(12, this.description_);
        }
        for (int i10 = 0; i10 < this.counts_.size(); i10++) {
            output.writeInt32(13, ((protobuf.IntArrayList) this.counts_).getInt(i10));
        }
        for (int i11 = 0; i11 < this.keywords_.size(); i11++) {
            output.writeString(14, (String) this.keywords_.get(i11));
        }
        for (int i12 = 0; i12 < this.scores_.size(); i12++) {
            // Reads straight from the backing array after the bounds check in ensureIndexInRange(i12). Each float
            // goes out as its raw 32-bit pattern, so NaN payloads and -0.0 survive.
            protobuf.FloatArrayList scoreList = (protobuf.FloatArrayList) this.scores_;
            scoreList.ensureIndexInRange(i12);
            float score = scoreList.array[i12];
            output.writeFixed32(15, Float.floatToRawIntBits(score));
        }
        for (int i13 = 0; i13 < this.categories_.size(); i13++) {
            output.writeString(16, (String) this.categories_.get(i13));
        }
        // Fields kept by parseUnknownField are written after the known ones, so they reach the
        // output again, though not in their input position.
        this.unknownFields.writeTo(output);
    }

    /**
     * Dispatches on the number methodSwitchMap gives for the method's ordinal. 1 makes a new
     * instance, 2 returns DEFAULT_INSTANCE, 3 locks the lists, 4 makes a builder, 5 merges another
     * instance through a visitor, 6 parses into this instance and 8 returns the shared parser. Any
     * other number throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new BannerResponse();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // lock all repeated fields against further changes
                ((protobuf.AbstractProtobufList) this.tags_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.labels_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.notes_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.titles_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.urls_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.emails_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.codes_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.aliases_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.records_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.counts_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.keywords_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.scores_).isMutable = false;
                ((protobuf.AbstractProtobufList) this.categories_).isMutable = false;
                return null;
            case 4:
                return new MessageBuilder(4, 0);
            case 5: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BannerResponse other = (BannerResponse) arg1;
                this.tags_ = visitor.visitList(this.tags_, other.tags_);
                this.labels_ = visitor.visitList(this.labels_, other.labels_);
                this.notes_ = visitor.visitList(this.notes_, other.notes_);
                this.titles_ = visitor.visitList(this.titles_, other.titles_);
                this.urls_ = visitor.visitList(this.urls_, other.urls_);
                this.emails_ = visitor.visitList(this.emails_, other.emails_);
                this.codes_ = visitor.visitIntList(this.codes_, other.codes_);
                // Singular fields pass each side's presence bit ahead of its value; the masks here
                // must match the ones writeTo and the parse cases use.
                this.summary_ = visitor.visitString((this.bitField & 1) == 1, this.summary_, (other.bitField & 1) == 1, other.summary_);
                this.enabled_ = visitor.visitBoolean((this.bitField & 2) == 2, this.enabled_, (other.bitField & 2) == 2, other.enabled_);
                this.aliases_ = visitor.visitList(this.aliases_, other.aliases_);
                this.records_ = visitor.visitList(this.records_, other.records_);
                this.description_ = visitor.visitString((this.bitField & 4) == 4, this.description_, (other.bitField & 4) == 4, other.description_);
                this.counts_ = visitor.visitIntList(this.counts_, other.counts_);
                this.keywords_ = visitor.visitList(this.keywords_, other.keywords_);
                this.scores_ = visitor.visitFloatList(this.scores_, other.scores_);
                this.categories_ = visitor.visitList(this.categories_, other.categories_);
                // Only the visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE merges presence bits. With any other visitor, this
                // instance's bitField is left unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Example: this has only summary_ set (1) and other has enabled_ and
                    // description_ (2 | 4 = 6), so bitField becomes 7.
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 6: {
                // Reads until tag 0 (end of input) or until parseUnknownField returns false.
                // Repeated fields append to existing contents and singular fields overwrite, so
                // parsing into a filled instance merges into it.
                CodedInputStream input = (CodedInputStream) arg0;
                // The registry is used only when reading nested OfferApp records.
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type.
                        // For example, 10 is field 1 with type 2 (length-delimited), 56 is field 7
                        // with type 0 (varint) and 125 is field 15 with type 5 (fixed 32-bit).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.readString();
                                // The same check-and-copy precedes every append below; without it
                                // the add would target the shared empty list that new instances
                                // and DEFAULT_INSTANCE start with.
                                if (!((protobuf.AbstractProtobufList) this.tags_).isMutable) {
                                    this.tags_ = protobuf.GeneratedMessageLite.mutableCopy(this.tags_);
                                }
                                this.tags_.add(value);
                                break;
                            }
                            case 18: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.labels_).isMutable) {
                                    this.labels_ = protobuf.GeneratedMessageLite.mutableCopy(this.labels_);
                                }
                                this.labels_.add(value);
                                break;
                            }
                            case 26: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.notes_).isMutable) {
                                    this.notes_ = protobuf.GeneratedMessageLite.mutableCopy(this.notes_);
                                }
                                this.notes_.add(value);
                                break;
                            }
                            case 34: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.titles_).isMutable) {
                                    this.titles_ = protobuf.GeneratedMessageLite.mutableCopy(this.titles_);
                                }
                                this.titles_.add(value);
                                break;
                            }
                            case 42: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.urls_).isMutable) {
                                    this.urls_ = protobuf.GeneratedMessageLite.mutableCopy(this.urls_);
                                }
                                this.urls_.add(value);
                                break;
                            }
                            case 50: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.emails_).isMutable) {
                                    this.emails_ = protobuf.GeneratedMessageLite.mutableCopy(this.emails_);
                                }
                                this.emails_.add(value);
                                break;
                            }
                            // One varint per tag; a repeated tag simply adds another value.
                            case 56:
                                if (!((protobuf.AbstractProtobufList) this.codes_).isMutable) {
                                    this.codes_ = protobuf.GeneratedMessageLite.mutableCopy(this.codes_);
                                }
                                ((protobuf.IntArrayList) this.codes_).addInt(input.readInt32());
                                break;
                            case 58: {
                                // packed encoding
                                int oldLimit = input.pushLimit(input.readInt32());
                                // The copy is made only when the block has bytes, so a zero-length
                                // packed block leaves the list as it was.
                                if (!((protobuf.AbstractProtobufList) this.codes_).isMutable && input.getBytesUntilLimit() > 0) {
                                    this.codes_ = protobuf.GeneratedMessageLite.mutableCopy(this.codes_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    ((protobuf.IntArrayList) this.codes_).addInt(input.readInt32());
                                }
                                // Restores the enclosing limit saved by pushLimit; without this,
                                // reading would stay capped at the end of this block.
                                input.popLimit(oldLimit);
                                break;
                            }
                            // A later occurrence of field 8 replaces the earlier value, so the
                            // last one on the wire wins.
                            case 66: {
                                String value = input.readString();
                                this.bitField |= 1;
                                this.summary_ = value;
                                break;
                            }
                            case 72:
                                this.bitField |= 2;
                                this.enabled_ = input.readBool();
                                break;
                            case 82: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.aliases_).isMutable) {
                                    this.aliases_ = protobuf.GeneratedMessageLite.mutableCopy(this.aliases_);
                                }
                                this.aliases_.add(value);
                                break;
                            }
                            case 90:
                                if (!((protobuf.AbstractProtobufList) this.records_).isMutable) {
                                    this.records_ = protobuf.GeneratedMessageLite.mutableCopy(this.records_);
                                }
                                // readMessage reads the length prefix and confines the nested
                                // OfferApp parse to that many bytes before returning.
                                this.records_.add((OfferApp) input.readMessage(OfferApp.DEFAULT_INSTANCE.getParserForType(), registry));
                                break;
                            case 98: {
                                String value = input.readString();
                                this.bitField |= 4;
                                this.description_ = value;
                                break;
                            }
                            case 104:
                                if (!((protobuf.AbstractProtobufList) this.counts_).isMutable) {
                                    this.counts_ = protobuf.GeneratedMessageLite.mutableCopy(this.counts_);
                                }
                                ((protobuf.IntArrayList) this.counts_).addInt(input.readInt32());
                                break;
                            case 106: {
                                // packed encoding
                                int oldLimit = input.pushLimit(input.readInt32());
                                if (!((protobuf.AbstractProtobufList) this.counts_).isMutable && input.getBytesUntilLimit() > 0) {
                                    this.counts_ = protobuf.GeneratedMessageLite.mutableCopy(this.counts_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    ((protobuf.IntArrayList) this.counts_).addInt(input.readInt32());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            case 114: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.keywords_).isMutable) {
                                    this.keywords_ = protobuf.GeneratedMessageLite.mutableCopy(this.keywords_);
                                }
                                this.keywords_.add(value);
                                break;
                            }
                            case 122: {
                                // packed floats, four bytes each
                                int length = input.readInt32();
                                // Example: length 12 holds three floats, so a locked empty list is
                                // copied with room for 0 + 12 / 4 = 3 values.
                                int oldLimit = input.pushLimit(length);
                                if (!((protobuf.AbstractProtobufList) this.scores_).isMutable && input.getBytesUntilLimit() > 0) {
                                    this.scores_ = ((protobuf.FloatArrayList) this.scores_).mutableCopyWithCapacity(this.scores_.size() + length / 4);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    protobuf.FloatArrayList scoreList = (protobuf.FloatArrayList) this.scores_;
                                    // Appends at index size, the end of the list. Each readFloat
                                    // takes four bytes, so a length that is not a multiple of four
                                    // makes the last read run past the limit and fail.
                                    scoreList.addFloat(scoreList.size, input.readFloat());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            // One fixed32 value per tag. When a copy is needed, the capacity is 10
                            // for an empty list, or else double the size, so 3 elements gets room
                            // for 6.
                            case 125: {
                                if (!((protobuf.AbstractProtobufList) this.scores_).isMutable) {
                                    int size = this.scores_.size();
                                    this.scores_ = ((protobuf.FloatArrayList) this.scores_).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                }
                                protobuf.FloatArrayList scoreList = (protobuf.FloatArrayList) this.scores_;
                                scoreList.addFloat(scoreList.size, input.readFloat());
                                break;
                            }
                            // Tag 130 is field 16 with type 2; getSerializedSize counts two tag
                            // bytes per category for this reason.
                            case 130: {
                                String value = input.readString();
                                if (!((protobuf.AbstractProtobufList) this.categories_).isMutable) {
                                    this.categories_ = protobuf.GeneratedMessageLite.mutableCopy(this.categories_);
                                }
                                this.categories_.add(value);
                                break;
                            }
                            default:
                                // Unknown tags are handed to parseUnknownField. A false return, treated like an
                                // end-group tag, stops parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave this method wrapped in RuntimeException. I/O errors
                        // are first turned into InvalidProtocolBufferException so callers see a single failure kind.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()));
                    }
                }
                break;
            }
            // Does nothing and falls through to the final return.
            case 7:
                break;
            case 8:
                // The unsynchronized read is cheap once PARSER exists, and the second check under
                // the class lock keeps two racing threads from each building a parser.
                if (PARSER == null) {
                    synchronized (BannerResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 reach this return as well, so after a parse the caller gets
        // DEFAULT_INSTANCE back and must read the results from the instance it parsed into.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means not yet computed. The cache stays correct only
        // while the message is not changed after the first call.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // String elements are summed without tags, then one tag byte per element is added, since
        // fields 1 to 15 have one-byte tags. Example: tags_ holding "ab" costs 1 length byte + 2
        // bytes + 1 tag byte = 4.
        int tagsSize = 0;
        for (int i = 0; i < this.tags_.size(); i++) {
            tagsSize += CodedOutputStream.computeStringSizeNoTag((String) this.tags_.get(i));
        }
        int size = tagsSize + (this.tags_.size() * 1);
        int labelsSize = 0;
        for (int i2 = 0; i2 < this.labels_.size(); i2++) {
            labelsSize += CodedOutputStream.computeStringSizeNoTag((String) this.labels_.get(i2));
        }
        size += labelsSize + (this.labels_.size() * 1);
        int notesSize = 0;
        for (int i3 = 0; i3 < this.notes_.size(); i3++) {
            notesSize += CodedOutputStream.computeStringSizeNoTag((String) this.notes_.get(i3));
        }
        size += notesSize + (this.notes_.size() * 1);
        int titlesSize = 0;
        for (int i4 = 0; i4 < this.titles_.size(); i4++) {
            titlesSize += CodedOutputStream.computeStringSizeNoTag((String) this.titles_.get(i4));
        }
        size += titlesSize + (this.titles_.size() * 1);
        int urlsSize = 0;
        for (int i5 = 0; i5 < this.urls_.size(); i5++) {
            urlsSize += CodedOutputStream.computeStringSizeNoTag((String) this.urls_.get(i5));
        }
        size += urlsSize + (this.urls_.size() * 1);
        int emailsSize = 0;
        for (int i6 = 0; i6 < this.emails_.size(); i6++) {
            emailsSize += CodedOutputStream.computeStringSizeNoTag((String) this.emails_.get(i6));
        }
        size += emailsSize + (this.emails_.size() * 1);
        int codesSize = 0;
        for (int i7 = 0; i7 < this.codes_.size(); i7++) {
            // Int32 values are varints: 5 costs one byte, 300 costs two, and any negative value
            // costs ten because it is sign-extended to 64 bits.
            codesSize += CodedOutputStream.computeInt32SizeNoTag(((protobuf.IntArrayList) this.codes_).getInt(i7));
        }
        size += codesSize + (this.codes_.size() * 1);
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeStringSize(8, this.summary_);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(9, this.enabled_);
        }
        int aliasesSize = 0;
        for (int i8 = 0; i8 < this.aliases_.size(); i8++) {
            aliasesSize += CodedOutputStream.computeStringSizeNoTag((String) this.aliases_.get(i8));
        }
        size += aliasesSize + (this.aliases_.size() * 1);
        for (int i9 = 0; i9 < this.records_.size(); i9++) {
            // computeMessageSize counts the tag, the length prefix and the nested OfferApp's own
            // size, which OfferApp caches.
            size += CodedOutputStream.computeMessageSize(11, (MessageLite) this.records_.get(i9));
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeStringSize(12, this.description_);
        }
        int countsSize = 0;
        for (int i10 = 0; i10 < this.counts_.size(); i10++) {
            countsSize += CodedOutputStream.computeInt32SizeNoTag(((protobuf.IntArrayList) this.counts_).getInt(i10));
        }
        size += countsSize + (this.counts_.size() * 1);
        int keywordsSize = 0;
        for (int i11 = 0; i11 < this.keywords_.size(); i11++) {
            keywordsSize += CodedOutputStream.computeStringSizeNoTag((String) this.keywords_.get(i11));
        }
        size += keywordsSize + (this.keywords_.size() * 1);
        // Each float is a fixed 4 bytes plus a one-byte tag, matching the unpacked writeFixed32 in
        // writeTo; three scores add 15 bytes.
        size += this.scores_.size() * 4;
        size += this.scores_.size() * 1;
        int categoriesSize = 0;
        for (int i12 = 0; i12 < this.categories_.size(); i12++) {
            categoriesSize += CodedOutputStream.computeStringSizeNoTag((String) this.categories_.get(i12));
        }
        // Two tag bytes per category, as tag 130 does not fit in one varint byte.
        size += categoriesSize + (this.categories_.size() * 2);
        // unknownFields is added because writeTo emits it too; the total is stored in the cache
        // and returned in one step.
        return this.memoizedSerializedSize = this.unknownFields.getSerializedSize() + size;
    }
}
