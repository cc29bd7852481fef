package app.bundle;

import java.io.IOException;

/**
 * Message whose first field is a nested ClientInfo; the other fields are guarded by bits 0x2 to
 * 0x100.
 */
public final class Event extends o1.e0_2<Event, EventBuilder> {
    public static final Event defaultInstance = new Event();
    public int bitField;
    public ClientInfo source_;
    public String name_ = "";
    /**
     * kind_ starts at 3, the lowest value the parser accepts, so an unset kind still falls inside
     * the accepted range 3 to 10.
     */
    public int kind_ = 3;
    public long startTime_;
    public long endTime_;
    public String group_ = "";
    public String tag_ = "";
    public boolean active_;
    public long duration_;

    static {
        defaultInstance.p();
    }

    @Override
    public final void a(final o1.s_2 output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            // A set but null source_ is written as ClientInfo.DEFAULT_INSTANCE instead of being
            // skipped.
            output.t0(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.v0(name_, 2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.D0(4, this.kind_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.r0(5, startTime_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.r0(6, endTime_);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.v0(group_, 7);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.v0(tag_, 8);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.u0(9, active_);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            // duration_ uses field number 11; number 10 is not used by this message.
            output.r0(11, duration_);
        }
        b.c(output);
    }

    @Override
    public final int d() {
        // -1 means the size has not been computed yet.
        int size = this.c;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            // Uses the same null-to-default substitution as a(), so the size matches what is
            // written.
            size += o1.s_2.y0(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += o1.s_2.B0(name_, 2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += o1.s_2.I0(4, kind_);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += o1.s_2.F0(5, startTime_);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += o1.s_2.F0(6, endTime_);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += o1.s_2.B0(group_, 7);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += o1.s_2.B0(tag_, 8);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += o1.s_2.J0(9);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += o1.s_2.F0(11, duration_);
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

            case k:
                return null;

            case l: {
                return new EventBuilder();
            }
            case b: {
                final o1.d0_2 visitor = (o1.d0_2) arg0;
                final Event other = (Event) arg1;
                // The nested message is merged by value and takes no presence bits, unlike every
                // other field.
                source_ = (ClientInfo)
                        visitor.b(this.source_,
                                other.source_);
                name_ = visitor.j(
                        (bitField & 0x00000002) == 0x00000002, name_,
                        (other.bitField & 0x00000002) == 0x00000002, other.name_);
                kind_ = visitor.l(
                        kind_, other.kind_,
                        (bitField & 0x00000004) == 0x00000004,
                        (other.bitField & 0x00000004) == 0x00000004);
                // For long fields the argument order differs from the other merges: other's value
                // comes before other's presence bit.
                startTime_ = visitor.a(
                        (bitField & 0x00000008) == 0x00000008, startTime_,
                        other.startTime_, (other.bitField & 0x00000008) == 0x00000008);
                endTime_ = visitor.a(
                        (bitField & 0x00000010) == 0x00000010, endTime_,
                        other.endTime_, (other.bitField & 0x00000010) == 0x00000010);
                group_ = visitor.j(
                        (bitField & 0x00000020) == 0x00000020, group_,
                        (other.bitField & 0x00000020) == 0x00000020, other.group_);
                tag_ = visitor.j(
                        (bitField & 0x00000040) == 0x00000040, tag_,
                        (other.bitField & 0x00000040) == 0x00000040, other.tag_);
                active_ = visitor.f(
                        (bitField & 0x00000080) == 0x00000080, active_,
                        (other.bitField & 0x00000080) == 0x00000080, other.active_);
                duration_ = visitor.a(
                        (bitField & 0x00000100) == 0x00000100, duration_,
                        other.duration_, (other.bitField & 0x00000100) == 0x00000100);
                // Presence bits are combined only for visitor o1.b0_2.a.
                if (visitor == o1.b0_2.a) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case c: {
                final o1.o_2 input =
                        (o1.o_2) arg0;
                final o1.u_2 extensionRegistry =
                        (o1.u_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // When a source_ was already read, the new one is merged into it
                                // instead of replacing it, so repeated field-1 entries accumulate.
                                ClientInfoBuilder subBuilder = null;
                                if ((bitField & 0x00000001) == 0x00000001) {
                                    subBuilder = (ClientInfoBuilder) source_.q();
                                }
                                source_ = (ClientInfo) input.c(ClientInfo.DEFAULT_INSTANCE.o(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(source_);
                                    source_ = (ClientInfo) subBuilder.e();
                                }
                                // The bit is set only after a successful read and merge.
                                this.bitField |= 0x00000001;
                                break;
                            }
                            case 18: {
                                String s = input.p();
                                this.bitField |= 0x00000002;
                                this.name_ = s;
                                break;
                            }
                            case 32: {
                                final int _raw =
                                        input.r();
                                // only the known kind values 3 to 10 are stored
                                if (_raw < 3 || _raw > 10) {
                                    // Values below 3 or above 10 are passed to k with field number
                                    // 4 and not stored; kind_ keeps its previous value.
                                    k(4, _raw);
                                } else {
                                    this.bitField |= 0x00000004;
                                    this.kind_ = _raw;
                                }
                                break;
                            }
                            case 40:
                                this.bitField |= 0x00000008;
                                // Tags 40, 48 and 88 are fields 5, 6 and 11 sent as varints, e.g.
                                // 88 = (11 << 3) | 0.
                                this.startTime_ = input.t();
                                break;
                            case 48:
                                this.bitField |= 0x00000010;
                                this.endTime_ = input.t();
                                break;
                            case 58: {
                                String s = input.p();
                                this.bitField |= 0x00000020;
                                this.group_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.p();
                                this.bitField |= 0x00000040;
                                this.tag_ = s;
                                break;
                            }
                            case 72:
                                this.bitField |= 0x00000080;
                                this.active_ = input.o();
                                break;
                            case 88:
                                this.bitField |= 0x00000100;
                                this.duration_ = input.t();
                                break;
                            default: {
                                // Unknown tags go to m; false ends parsing.
                                if (!m(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final o1.k0_2 e) {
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
                // Double-checked lazy parser creation guarded by the class lock.
                if (PARSER == null) {
                    synchronized (Event.class) {
                        if (PARSER == null) {
                            PARSER = new o1.x_2(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case f: {
                return new Event();
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static volatile o1.x_2 PARSER;

}
