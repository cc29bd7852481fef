package app.bundle;

import app.mediation.MessageBuilder;
import java.io.IOException;

/**
 * Message with ten optional fields; bit n of bitField records whether the field with mask 1<<n has
 * been set, so an explicitly set empty string or zero is told apart from an absent one.
 */
public final class AppAlert extends o1.e0_2 {
    public static final AppAlert defaultInstance = new AppAlert();
    /**
     * Bits 0x001 to 0x200 map in order to version, title_, author_, summary_, category_, status_,
     * priority_, published_, rank_ and archived_.
     */
    public int bitField;
    public int version;
    public String title_ = "";
    public String author_ = "";
    public String summary_ = "";
    public String category_ = "";
    public int status_;
    public int priority_;
    public boolean published_;
    public int rank_;
    public boolean archived_;

    static {
        // Runs once on the shared default instance when the class loads, before any caller can
        // reach it.
        defaultInstance.p();
    }

    /**
     * True only after category_ was set or parsed; the empty default string alone does not count.
     */
    public final boolean hasCategory() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    @Override
    public final void a(final o1.s_2 output)
            throws IOException {
        // Fields are written in ascending field number and only when their presence bit is set, so
        // unset fields add no bytes.
        if ((bitField & 0x00000001) == 0x00000001) {
            output.D0(1, this.version);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.v0(title_, 2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.v0(author_, 3);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.v0(summary_, 4);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.v0(category_, 5);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.D0(6, this.status_);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.D0(7, this.priority_);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.u0(8, published_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.D0(9, this.rank_);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            output.u0(10, archived_);
        }
        // Any unrecognised data kept from parsing is written after the known fields.
        b.c(output);
    }

    @Override
    public final int d() {
        // A cached value of -1 means the size has not been computed yet; any other value is
        // returned as is.
        int size = this.c;
        if (size != -1) {
            return size;
        }

        // Each branch here must match the matching branch in a(), or the cached size will disagree
        // with the bytes actually written.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += o1.s_2.H0(1, version);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += o1.s_2.B0(title_, 2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += o1.s_2.B0(author_, 3);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += o1.s_2.B0(summary_, 4);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += o1.s_2.B0(category_, 5);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += o1.s_2.I0(6, status_);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += o1.s_2.H0(7, priority_);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += o1.s_2.J0(8);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += o1.s_2.H0(9, rank_);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            size += o1.s_2.J0(10);
        }
        size += b.e();
        // The cached size is not cleared by anything in this class, so fields should not be
        // changed after the size is first computed.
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

            case k:
                return null;

            case l:
                return new MessageBuilder(7, 0);


            // Merges other into this field by field; each call gets both values and both presence
            // bits so the visitor can choose which one to keep.
            case b: {
                final o1.d0_2 visitor = (o1.d0_2) arg0;
                final AppAlert other = (AppAlert) arg1;
                version = visitor.l(
                        version, other.version,
                        (bitField & 0x00000001) == 0x00000001,
                        (other.bitField & 0x00000001) == 0x00000001);
                title_ = visitor.j(
                        (bitField & 0x00000002) == 0x00000002, title_,
                        (other.bitField & 0x00000002) == 0x00000002, other.title_);
                author_ = visitor.j(
                        (bitField & 0x00000004) == 0x00000004, author_,
                        (other.bitField & 0x00000004) == 0x00000004, other.author_);
                summary_ = visitor.j(
                        (bitField & 0x00000008) == 0x00000008, summary_,
                        (other.bitField & 0x00000008) == 0x00000008, other.summary_);
                // Uses hasCategory(), which tests the same 0x10 bit as the other branches.
                category_ = visitor.j(hasCategory(), category_,
                        other.hasCategory(), other.category_);
                status_ = visitor.l(
                        status_, other.status_,
                        (bitField & 0x00000020) == 0x00000020,
                        (other.bitField & 0x00000020) == 0x00000020);
                priority_ = visitor.l(
                        priority_, other.priority_,
                        (bitField & 0x00000040) == 0x00000040,
                        (other.bitField & 0x00000040) == 0x00000040);
                published_ = visitor.f(
                        (bitField & 0x00000080) == 0x00000080, published_,
                        (other.bitField & 0x00000080) == 0x00000080, other.published_);
                rank_ = visitor.l(
                        rank_, other.rank_,
                        (bitField & 0x00000100) == 0x00000100,
                        (other.bitField & 0x00000100) == 0x00000100);
                archived_ = visitor.f(
                        (bitField & 0x00000200) == 0x00000200, archived_,
                        (other.bitField & 0x00000200) == 0x00000200, other.archived_);

                // Presence bits are combined only for this visitor; with any other visitor
                // bitField stays as it is.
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
                        // Each tag is (field number << 3) | wire type, e.g. 18 = (2 << 3) | 2 for
                        // field 2 sent as length-delimited, and 8 = (1 << 3) | 0 for field 1 sent
                        // as a varint; tag 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated tag for a scalar field overwrites the earlier value,
                                // so the last occurrence wins.
                                this.bitField |= 0x00000001;
                                this.version = input.r();
                                break;
                            case 18: {
                                // The string is read before the presence bit is set, so a failed
                                // read leaves the bit as it was.
                                String s = input.p();
                                this.bitField |= 0x00000002;
                                this.title_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.p();
                                this.bitField |= 0x00000004;
                                this.author_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.p();
                                this.bitField |= 0x00000008;
                                this.summary_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.p();
                                this.bitField |= 0x00000010;
                                this.category_ = s;
                                break;
                            }
                            case 48: {
                                final int _raw =
                                        input.r();
                                // only the known status values 0, 1, 3 and 4 are stored
                                if (_raw != 0 && _raw != 1 && _raw != 3 && _raw != 4) {
                                    // Unknown values such as 2 or 5 are handed to k with field
                                    // number 6 instead of being stored, and the presence bit stays
                                    // clear.
                                    k(6, _raw);
                                } else {
                                    this.bitField |= 0x00000020;
                                    this.status_ = _raw;
                                }
                                break;
                            }
                            case 56:
                                this.bitField |= 0x00000040;
                                this.priority_ = input.r();
                                break;
                            case 64:
                                this.bitField |= 0x00000080;
                                this.published_ = input.o();
                                break;
                            case 72:
                                this.bitField |= 0x00000100;
                                this.rank_ = input.r();
                                break;
                            case 80:
                                this.bitField |= 0x00000200;
                                this.archived_ = input.o();
                                break;
                            default: {
                                // Tags this class does not know are passed to m; when m returns
                                // false, parsing stops as if the input had ended.
                                if (!m(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final o1.k0_2 e) {
                        // Both failure kinds are rethrown unchecked; a plain IOException is first
                        // wrapped in o1.k0_2 carrying its message.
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
                // Double-checked lazy creation; PARSER is volatile, so a second thread never sees
                // a partly built parser and at most one is kept.
                if (PARSER == null) {
                    synchronized (AppAlert.class) {
                        if (PARSER == null) {
                            PARSER = new o1.x_2(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case f: {
                return new AppAlert();
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Cases that break out of the switch, c and d, return the shared default instance instead
        // of this.
        return defaultInstance;
    }

    public static volatile o1.x_2 PARSER;

}
