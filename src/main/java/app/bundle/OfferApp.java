package app.bundle;

import java.io.IOException;

import app.mediation.MessageBuilder;
import o1.n0_2;

/**
 * Nested message with optional name_ (bit 1), optional timestamp_ (bit 2) and repeated tokens_.
 */
public final class OfferApp extends o1.e0_2 {
    public static volatile o1.x_2 PARSER;
    public static final OfferApp DEFAULT_INSTANCE = new OfferApp();
    public int bitField;
    public long timestamp_;
    public String name_ = "";
    public o1.i0_2 tokens_ = n0_2.c;

    static {
        DEFAULT_INSTANCE.p();
    }

    @Override
    public final Object e(o1.c0_2 method, Object arg0, Object arg1) {
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new OfferApp();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                ((o1.j_2) this.tokens_).a = false;
                return null;
            case 4:
                // The builder value 5 identifies this message type to MessageBuilder.
                return new MessageBuilder(5, 0);
            case 5: {
                o1.d0_2 visitor = (o1.d0_2) arg0;
                OfferApp other = (OfferApp) arg1;
                this.name_ = visitor.j((this.bitField & 1) == 1, this.name_, (other.bitField & 1) == 1, other.name_);
                // Unlike j, this call takes the other value before the other presence flag; the
                // argument order differs between visitor methods.
                this.timestamp_ = visitor.a((this.bitField & 2) == 2, this.timestamp_, other.timestamp_, (other.bitField & 2) == 2);
                this.tokens_ = visitor.e(this.tokens_, other.tokens_);
                if (visitor == o1.b0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 6: {
                o1.o_2 input = (o1.o_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String value = input.p();
                                this.bitField |= 1;
                                this.name_ = value;
                                break;
                            }
                            // 16 = 2<<3|0 means timestamp_ arrives as a varint.
                            case 16:
                                this.bitField |= 2;
                                this.timestamp_ = input.t();
                                break;
                            case 26: {
                                String value = input.p();
                                if (!((o1.j_2) this.tokens_).a) {
                                    this.tokens_ = o1.e0_2.j(this.tokens_);
                                }
                                this.tokens_.add(value);
                                break;
                            }
                            default:
                                // When m returns false, parsing stops early without an error.
                                if (!m(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (o1.k0_2 e) {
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
                if (PARSER == null) {
                    synchronized (OfferApp.class) {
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
    public final void a(o1.s_2 output) throws IOException {
        // Fields are written in field-number order, followed by unknown fields.
        if ((this.bitField & 1) == 1) {
            output.v0(this.name_, 1);
        }
        if ((this.bitField & 2) == 2) {
            output.r0(2, this.timestamp_);
        }
        for (int i = 0; i < this.tokens_.size(); i++) {
            output.v0((String) this.tokens_.get(i), 3);
        }
        this.b.c(output);
    }

    @Override
    public final int d() {
        int cached = this.c;
        if (cached != -1) {
            return cached;
        }
        // Only fields whose presence bit is set count toward the size, and the result is cached in
        // c like in BannerResponse.
        int size = (this.bitField & 1) == 1 ? 0 + o1.s_2.B0(this.name_, 1) : 0;
        if ((this.bitField & 2) == 2) {
            size += o1.s_2.F0(2, this.timestamp_);
        }
        int tokensSize = 0;
        for (int i = 0; i < this.tokens_.size(); i++) {
            tokensSize += o1.s_2.A0((String) this.tokens_.get(i));
        }
        // One tag byte per token, for field 3.
        size += tokensSize + (this.tokens_.size() * 1);
        return this.c = this.b.e() + size;
    }
}
