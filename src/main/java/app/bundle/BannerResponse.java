package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import o1.n0_2;

/**
 * Message with thirteen repeated fields and three optional ones. Bits 1, 2 and 4 of bitField
 * record whether summary_, enabled_ and description_ were set, so an empty string or false can
 * still be told apart from unset.
 */
public final class BannerResponse extends o1.e0_2 {
    public static volatile o1.x_2 PARSER;
    /**
     * The shared default instance is made read-only in the static block and is returned wherever
     * no real value exists.
     */
    public static final BannerResponse DEFAULT_INSTANCE = new BannerResponse();
    /**
     * Bit 1 is summary_, bit 2 is enabled_ and bit 4 is description_. Repeated fields have no bit;
     * an empty list means absent.
     */
    public int bitField;
    public boolean enabled_;
    public o1.i0_2 tags_;
    public o1.i0_2 labels_;
    public o1.i0_2 notes_;
    public o1.i0_2 titles_;
    public o1.i0_2 urls_;
    public o1.i0_2 emails_;
    public o1.h0_2 codes_;
    public String summary_ = "";
    public o1.i0_2 aliases_;
    public o1.i0_2 records_;
    public String description_ = "";
    public o1.h0_2 counts_;
    public o1.i0_2 keywords_;
    public o1.g0_2 scores_;
    public o1.i0_2 categories_;

    static {
        DEFAULT_INSTANCE.p();
    }

    public BannerResponse() {
        // All string lists start on the same shared empty list. It has to be replaced before any
        // add, which the parse cases do when its flag a is false.
        o1.i0_2 emptyList = n0_2.c;
        this.tags_ = emptyList;
        this.labels_ = emptyList;
        this.notes_ = emptyList;
        this.titles_ = emptyList;
        this.urls_ = emptyList;
        this.emails_ = emptyList;
        this.codes_ = o1.f0_2.d;
        this.aliases_ = emptyList;
        this.records_ = emptyList;
        this.counts_ = o1.f0_2.d;
        this.keywords_ = emptyList;
        this.scores_ = o1.v_2.d;
        this.categories_ = emptyList;
    }

    @Override
    public final void a(o1.s_2 output) throws IOException {
        // Write order follows field number (1, 2, 3 and up), so the output stays in the same order
        // as the tags.
        for (int i = 0; i < this.tags_.size(); i++) {
            output.v0((String) this.tags_.get(i), 1);
        }
        for (int i2 = 0; i2 < this.labels_.size(); i2++) {
            output.v0((String) this.labels_.get(i2), 2);
        }
        for (int i3 = 0; i3 < this.notes_.size(); i3++) {
            output.v0((String) this.notes_.get(i3), 3);
        }
        for (int i4 = 0; i4 < this.titles_.size(); i4++) {
            output.v0((String) this.titles_.get(i4), 4);
        }
        for (int i5 = 0; i5 < this.urls_.size(); i5++) {
            output.v0((String) this.urls_.get(i5), 5);
        }
        for (int i6 = 0; i6 < this.emails_.size(); i6++) {
            output.v0((String) this.emails_.get(i6), 6);
        }
        for (int i7 = 0; i7 < this.codes_.size(); i7++) {
            output.D0(7, ((o1.f0_2) this.codes_).h(i7));
        }
        // Optional fields are written only when their presence bit is set, so a never-set summary_
        // is left out rather than written as an empty string.
        if ((this.bitField & 1) == 1) {
            output.v0(this.summary_, 8);
        }
        if ((this.bitField & 2) == 2) {
            output.u0(9, this.enabled_);
        }
        for (int i8 = 0; i8 < this.aliases_.size(); i8++) {
            output.v0((String) this.aliases_.get(i8), 10);
        }
        for (int i9 = 0; i9 < this.records_.size(); i9++) {
            output.t0(11, (o1.l0_2) this.records_.get(i9));
        }
        if ((this.bitField & 4) == 4) {
            output.v0(this.description_, 12);
        }
        for (int i10 = 0; i10 < this.counts_.size(); i10++) {
            output.D0(13, ((o1.f0_2) this.counts_).h(i10));
        }
        for (int i11 = 0; i11 < this.keywords_.size(); i11++) {
            output.v0((String) this.keywords_.get(i11), 14);
        }
        for (int i12 = 0; i12 < this.scores_.size(); i12++) {
            // Reads straight from the backing array b after the bounds check in h(i12). Each float
            // goes out as its raw 32-bit pattern, so NaN payloads and -0.0 survive.
            o1.v_2 scoreList = (o1.v_2) this.scores_;
            scoreList.h(i12);
            float score = scoreList.b[i12];
            output.G0(15, Float.floatToRawIntBits(score));
        }
        for (int i13 = 0; i13 < this.categories_.size(); i13++) {
            output.v0((String) this.categories_.get(i13), 16);
        }
        // Unknown fields kept during parsing are written last, after every known field.
        this.b.c(output);
    }

    @Override
    public final Object e(o1.c0_2 method, Object arg0, Object arg1) {
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new BannerResponse();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // lock all repeated fields against further changes
                ((o1.j_2) this.tags_).a = false;
                ((o1.j_2) this.labels_).a = false;
                ((o1.j_2) this.notes_).a = false;
                ((o1.j_2) this.titles_).a = false;
                ((o1.j_2) this.urls_).a = false;
                ((o1.j_2) this.emails_).a = false;
                ((o1.j_2) this.codes_).a = false;
                ((o1.j_2) this.aliases_).a = false;
                ((o1.j_2) this.records_).a = false;
                ((o1.j_2) this.counts_).a = false;
                ((o1.j_2) this.keywords_).a = false;
                ((o1.j_2) this.scores_).a = false;
                ((o1.j_2) this.categories_).a = false;
                return null;
            case 4:
                // The builder value 4 identifies this message type to MessageBuilder.
                return new MessageBuilder(4, 0);
            case 5: {
                o1.d0_2 visitor = (o1.d0_2) arg0;
                BannerResponse other = (BannerResponse) arg1;
                // Repeated fields are combined by the visitor, and optional ones are passed with
                // both presence bits so the visitor can decide which side wins.
                this.tags_ = visitor.e(this.tags_, other.tags_);
                this.labels_ = visitor.e(this.labels_, other.labels_);
                this.notes_ = visitor.e(this.notes_, other.notes_);
                this.titles_ = visitor.e(this.titles_, other.titles_);
                this.urls_ = visitor.e(this.urls_, other.urls_);
                this.emails_ = visitor.e(this.emails_, other.emails_);
                this.codes_ = visitor.c(this.codes_, other.codes_);
                this.summary_ = visitor.j((this.bitField & 1) == 1, this.summary_, (other.bitField & 1) == 1, other.summary_);
                this.enabled_ = visitor.f((this.bitField & 2) == 2, this.enabled_, (other.bitField & 2) == 2, other.enabled_);
                this.aliases_ = visitor.e(this.aliases_, other.aliases_);
                this.records_ = visitor.e(this.records_, other.records_);
                this.description_ = visitor.j((this.bitField & 4) == 4, this.description_, (other.bitField & 4) == 4, other.description_);
                this.counts_ = visitor.c(this.counts_, other.counts_);
                this.keywords_ = visitor.e(this.keywords_, other.keywords_);
                this.scores_ = visitor.d(this.scores_, other.scores_);
                this.categories_ = visitor.e(this.categories_, other.categories_);
                // Only the visitor o1.b0_2.a merges presence bits. With any other visitor, this
                // instance's bitField is left unchanged.
                if (visitor == o1.b0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 6: {
                o1.o_2 input = (o1.o_2) arg0;
                o1.u_2 registry = (o1.u_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is a
                        // length-delimited field 1, and 0 marks end of input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.p();
                                // A locked or shared list is copied into a mutable one before the
                                // first add. Lists already mutable are appended to directly.
                                if (!((o1.j_2) this.tags_).a) {
                                    this.tags_ = o1.e0_2.j(this.tags_);
                                }
                                this.tags_.add(value);
                                break;
                            }
                            case 18: {
                                String value = input.p();
                                if (!((o1.j_2) this.labels_).a) {
                                    this.labels_ = o1.e0_2.j(this.labels_);
                                }
                                this.labels_.add(value);
                                break;
                            }
                            case 26: {
                                String value = input.p();
                                if (!((o1.j_2) this.notes_).a) {
                                    this.notes_ = o1.e0_2.j(this.notes_);
                                }
                                this.notes_.add(value);
                                break;
                            }
                            case 34: {
                                String value = input.p();
                                if (!((o1.j_2) this.titles_).a) {
                                    this.titles_ = o1.e0_2.j(this.titles_);
                                }
                                this.titles_.add(value);
                                break;
                            }
                            case 42: {
                                String value = input.p();
                                if (!((o1.j_2) this.urls_).a) {
                                    this.urls_ = o1.e0_2.j(this.urls_);
                                }
                                this.urls_.add(value);
                                break;
                            }
                            case 50: {
                                String value = input.p();
                                if (!((o1.j_2) this.emails_).a) {
                                    this.emails_ = o1.e0_2.j(this.emails_);
                                }
                                this.emails_.add(value);
                                break;
                            }
                            // 56 = 7<<3|0 is a single unpacked varint. 58 below is the same field
                            // 7 in packed form, and both must be accepted.
                            case 56:
                                if (!((o1.j_2) this.codes_).a) {
                                    this.codes_ = o1.e0_2.i(this.codes_);
                                }
                                ((o1.f0_2) this.codes_).i(input.r());
                                break;
                            case 58: {
                                // packed encoding
                                int oldLimit = input.e(input.r());
                                // The list is copied only when at least one element follows, so an
                                // empty packed run leaves the shared empty list in place.
                                if (!((o1.j_2) this.codes_).a && input.s() > 0) {
                                    this.codes_ = o1.e0_2.i(this.codes_);
                                }
                                while (input.s() > 0) {
                                    ((o1.f0_2) this.codes_).i(input.r());
                                }
                                input.g(oldLimit);
                                break;
                            }
                            case 66: {
                                String value = input.p();
                                // Repeated occurrences of an optional field overwrite the earlier
                                // value; the last one wins.
                                this.bitField |= 1;
                                this.summary_ = value;
                                break;
                            }
                            case 72:
                                this.bitField |= 2;
                                this.enabled_ = input.o();
                                break;
                            case 82: {
                                String value = input.p();
                                if (!((o1.j_2) this.aliases_).a) {
                                    this.aliases_ = o1.e0_2.j(this.aliases_);
                                }
                                this.aliases_.add(value);
                                break;
                            }
                            case 90:
                                if (!((o1.j_2) this.records_).a) {
                                    this.records_ = o1.e0_2.j(this.records_);
                                }
                                // Nested records are parsed with the same registry passed down to
                                // them.
                                this.records_.add((OfferApp) input.c(OfferApp.DEFAULT_INSTANCE.o(), registry));
                                break;
                            case 98: {
                                String value = input.p();
                                this.bitField |= 4;
                                this.description_ = value;
                                break;
                            }
                            case 104:
                                if (!((o1.j_2) this.counts_).a) {
                                    this.counts_ = o1.e0_2.i(this.counts_);
                                }
                                ((o1.f0_2) this.counts_).i(input.r());
                                break;
                            case 106: {
                                // packed encoding
                                int oldLimit = input.e(input.r());
                                if (!((o1.j_2) this.counts_).a && input.s() > 0) {
                                    this.counts_ = o1.e0_2.i(this.counts_);
                                }
                                while (input.s() > 0) {
                                    ((o1.f0_2) this.counts_).i(input.r());
                                }
                                input.g(oldLimit);
                                break;
                            }
                            case 114: {
                                String value = input.p();
                                if (!((o1.j_2) this.keywords_).a) {
                                    this.keywords_ = o1.e0_2.j(this.keywords_);
                                }
                                this.keywords_.add(value);
                                break;
                            }
                            case 122: {
                                // packed floats, four bytes each
                                int length = input.r();
                                int oldLimit = input.e(length);
                                if (!((o1.j_2) this.scores_).a && input.s() > 0) {
                                    this.scores_ = ((o1.v_2) this.scores_).f(this.scores_.size() + length / 4);
                                }
                                while (input.s() > 0) {
                                    o1.v_2 scoreList = (o1.v_2) this.scores_;
                                    scoreList.g(scoreList.c, input.f());
                                }
                                input.g(oldLimit);
                                break;
                            }
                            // 125 = 15<<3|5 is one unpacked fixed32 float. Capacity grows from 10
                            // when empty, otherwise doubles: 10, 20, 40.
                            case 125: {
                                if (!((o1.j_2) this.scores_).a) {
                                    int size = this.scores_.size();
                                    this.scores_ = ((o1.v_2) this.scores_).f(size == 0 ? 10 : size * 2);
                                }
                                o1.v_2 scoreList = (o1.v_2) this.scores_;
                                scoreList.g(scoreList.c, input.f());
                                break;
                            }
                            // Field 16 needs a two-byte tag: 130 = 16<<3|2 does not fit in seven
                            // bits.
                            case 130: {
                                String value = input.p();
                                if (!((o1.j_2) this.categories_).a) {
                                    this.categories_ = o1.e0_2.j(this.categories_);
                                }
                                this.categories_.add(value);
                                break;
                            }
                            default:
                                // Unknown tags are handed to m. A false return, treated like an
                                // end-group tag, stops parsing.
                                if (!m(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (o1.k0_2 e) {
                        // Parse failures leave this method wrapped in RuntimeException. I/O errors
                        // are first turned into o1.k0_2 so callers see a single failure kind.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new o1.k0_2(e2.getMessage()));
                    }
                }
                break;
            }
            case 7:
                break;
            case 8:
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (BannerResponse.class) {
                        if (PARSER == null) {
                            PARSER = new o1.x_2(DEFAULT_INSTANCE);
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
    public final int d() {
        // The size is cached in c, where -1 means not yet computed. The cache stays correct only
        // while the message is not changed after the first call.
        int cached = this.c;
        if (cached != -1) {
            return cached;
        }
        int tagsSize = 0;
        for (int i = 0; i < this.tags_.size(); i++) {
            tagsSize += o1.s_2.A0((String) this.tags_.get(i));
        }
        // One tag byte per element, because fields 1 to 15 have tags that fit in one byte.
        int size = tagsSize + (this.tags_.size() * 1);
        int labelsSize = 0;
        for (int i2 = 0; i2 < this.labels_.size(); i2++) {
            labelsSize += o1.s_2.A0((String) this.labels_.get(i2));
        }
        size += labelsSize + (this.labels_.size() * 1);
        int notesSize = 0;
        for (int i3 = 0; i3 < this.notes_.size(); i3++) {
            notesSize += o1.s_2.A0((String) this.notes_.get(i3));
        }
        size += notesSize + (this.notes_.size() * 1);
        int titlesSize = 0;
        for (int i4 = 0; i4 < this.titles_.size(); i4++) {
            titlesSize += o1.s_2.A0((String) this.titles_.get(i4));
        }
        size += titlesSize + (this.titles_.size() * 1);
        int urlsSize = 0;
        for (int i5 = 0; i5 < this.urls_.size(); i5++) {
            urlsSize += o1.s_2.A0((String) this.urls_.get(i5));
        }
        size += urlsSize + (this.urls_.size() * 1);
        int emailsSize = 0;
        for (int i6 = 0; i6 < this.emails_.size(); i6++) {
            emailsSize += o1.s_2.A0((String) this.emails_.get(i6));
        }
        size += emailsSize + (this.emails_.size() * 1);
        int codesSize = 0;
        for (int i7 = 0; i7 < this.codes_.size(); i7++) {
            codesSize += o1.s_2.L0(((o1.f0_2) this.codes_).h(i7));
        }
        size += codesSize + (this.codes_.size() * 1);
        if ((this.bitField & 1) == 1) {
            size += o1.s_2.B0(this.summary_, 8);
        }
        if ((this.bitField & 2) == 2) {
            size += o1.s_2.J0(9);
        }
        int aliasesSize = 0;
        for (int i8 = 0; i8 < this.aliases_.size(); i8++) {
            aliasesSize += o1.s_2.A0((String) this.aliases_.get(i8));
        }
        size += aliasesSize + (this.aliases_.size() * 1);
        for (int i9 = 0; i9 < this.records_.size(); i9++) {
            size += o1.s_2.y0(11, (o1.l0_2) this.records_.get(i9));
        }
        if ((this.bitField & 4) == 4) {
            size += o1.s_2.B0(this.description_, 12);
        }
        int countsSize = 0;
        for (int i10 = 0; i10 < this.counts_.size(); i10++) {
            countsSize += o1.s_2.L0(((o1.f0_2) this.counts_).h(i10));
        }
        size += countsSize + (this.counts_.size() * 1);
        int keywordsSize = 0;
        for (int i11 = 0; i11 < this.keywords_.size(); i11++) {
            keywordsSize += o1.s_2.A0((String) this.keywords_.get(i11));
        }
        size += keywordsSize + (this.keywords_.size() * 1);
        // Each float takes four data bytes plus one tag byte: three scores come to 15 bytes.
        size += this.scores_.size() * 4;
        size += this.scores_.size() * 1;
        int categoriesSize = 0;
        for (int i12 = 0; i12 < this.categories_.size(); i12++) {
            categoriesSize += o1.s_2.A0((String) this.categories_.get(i12));
        }
        // Two tag bytes per category, matching the two-byte tag 130 for field 16.
        size += categoriesSize + (this.categories_.size() * 2);
        return this.c = this.b.e() + size;
    }
}
