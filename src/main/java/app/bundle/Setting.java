package app.bundle;

import java.io.IOException;

/**
 * Message with three optional fields; bits 0x1, 0x2 and 0x4 mark label_, value_ and enabled_ as
 * present.
 */
public final class Setting extends o1.e0_2 {
    public static final Setting defaultInstance = new Setting();
    public int bitField;
    public String label_ = "";
    public String value_ = "";
    public boolean enabled_;

    static {
        defaultInstance.p();
    }

    @Override
    public final void a(final o1.s_2 output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            output.v0(label_, 1);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.v0(value_, 2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            // enabled_ uses field number 4; number 3 is not used by this message.
            output.u0(4, enabled_);
        }
        b.c(output);
    }

    @Override
    public final int d() {
        // -1 means the size has not been computed; otherwise the cached value is returned.
        int size = this.c;
        if (size != -1) {
            return size;
        }

        // Must stay in step with a(): the same fields, guarded by the same bits.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += o1.s_2.B0(label_, 1);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += o1.s_2.B0(value_, 2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += o1.s_2.J0(4);
        }
        size += b.e();
        this.c = size;
        return size;
    }

    @Override
    public final Object e(
            final o1.c0_2 methodToInvoke,
            final Object arg0,
            final Object arg1) {
        switch (methodToInvoke) {
            case j:
                return defaultInstance;

            case k: {
                return null;
            }
            case l: {
                return new app.mediation.MessageBuilder(3, 0);
            }
            // Field-by-field merge from other; the presence bits are combined only for visitor
            // o1.b0_2.a.
            case b: {
                final o1.d0_2 visitor = (o1.d0_2) arg0;
                final Setting other = (Setting) arg1;
                label_ = visitor.j(
                        (bitField & 0x00000001) == 0x00000001, label_,
                        (other.bitField & 0x00000001) == 0x00000001, other.label_);
                value_ = visitor.j(
                        (bitField & 0x00000002) == 0x00000002, value_,
                        (other.bitField & 0x00000002) == 0x00000002, other.value_);
                enabled_ = visitor.f(
                        (bitField & 0x00000004) == 0x00000004, enabled_,
                        (other.bitField & 0x00000004) == 0x00000004, other.enabled_);
                if (visitor == o1.b0_2.a) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case c: {
                final o1.o_2 input =
                        (o1.o_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 = (1 << 3) | 2 for label_, 18 = (2 << 3) | 2 for value_, and 32 =
                        // (4 << 3) | 0 for enabled_ as a varint.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.p();
                                this.bitField |= 0x00000001;
                                this.label_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.p();
                                this.bitField |= 0x00000002;
                                this.value_ = s;
                                break;
                            }
                            case 32:
                                this.bitField |= 0x00000004;
                                this.enabled_ = input.o();
                                break;
                            default: {
                                // Unknown tags go to m; a false result ends parsing early.
                                if (!m(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final o1.k0_2 e) {
                        // Parse failures escape as RuntimeException, with a plain IOException
                        // wrapped in o1.k0_2 first.
                        throw new RuntimeException(e);
                    } catch (final IOException e) {
                        throw new RuntimeException(
                                new o1.k0_2(
                                        e.getMessage()));
                    }
                }
                break;
            }
            case d:
                break;
            case e: {
                // Lazy, double-checked creation of a single shared parser; relies on PARSER being
                // volatile.
                if (PARSER == null) {
                    synchronized (Setting.class) {
                        if (PARSER == null) {
                            PARSER = new o1.x_2(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case f: {
                return new Setting();
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static volatile o1.x_2 PARSER;

}
