package app.bundle;

import java.io.IOException;

import o1.n0_2;

/**
 * Message with a nested source, two booleans and two repeated message lists; the lists use no
 * presence bits.
 */
public final class Batch extends o1.e0_2<Batch, BatchBuilder> {
    public static final Batch defaultInstance = new Batch();
    public int bitField;
    public ClientInfo source_;
    public boolean flagged_;
    /**
     * Both lists start as the shared n0_2.c instance; the parser swaps in its own list before the
     * first add.
     */
    public o1.i0_2<Step> steps_ = n0_2.c;
    public boolean complete_;
    public o1.i0_2<RecordMessage> rules_ = n0_2.c;

    static {
        defaultInstance.p();
    }

    @Override
    public final void a(final o1.s_2 output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            output.t0(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.u0(2, flagged_);
        }
        // Each list element is written as its own field-3 entry, in list order; an empty list
        // writes nothing.
        for (int i = 0; i < steps_.size(); i++) {
            output.t0(3, (o1.l0_2)
                    steps_.get(i));
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.u0(4, complete_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            output.t0(5, (o1.l0_2)
                    rules_.get(i));
        }
        b.c(output);
    }

    @Override
    public final int d() {
        int size = this.c;
        if (size != -1) {
            return size;
        }

        // Must match a(), including the null-to-default source and one entry per list element.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            final ClientInfo source = this.source_;
            size += o1.s_2.y0(1, source == null ? ClientInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += o1.s_2.J0(2);
        }
        for (int i = 0; i < steps_.size(); i++) {
            size += o1.s_2.y0(3, (o1.l0_2)
                    steps_.get(i));
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += o1.s_2.J0(4);
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += o1.s_2.y0(5, (o1.l0_2)
                    rules_.get(i));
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

            // Sets flag a to false on both lists after parsing; the parser treats a false flag as
            // a signal to replace the list before adding.
            case k: {
                ((o1.j_2) steps_).a = false;
                ((o1.j_2) rules_).a = false;
                return null;
            }
            case l: {
                return new BatchBuilder();
            }
            case b: {
                final o1.d0_2 visitor = (o1.d0_2) arg0;
                final Batch other = (Batch) arg1;
                source_ = (ClientInfo)
                        visitor.b(this.source_,
                                other.source_);
                flagged_ = visitor.f(
                        (bitField & 0x00000002) == 0x00000002, flagged_,
                        (other.bitField & 0x00000002) == 0x00000002, other.flagged_);
                // Lists are merged by visitor.e, with no presence bits.
                steps_ = visitor.e(
                        steps_, other.steps_);
                complete_ = visitor.f(
                        (bitField & 0x00000004) == 0x00000004, complete_,
                        (other.bitField & 0x00000004) == 0x00000004, other.complete_);
                rules_ = visitor.e(
                        rules_, other.rules_);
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
                                // A repeated field-1 entry is merged into the existing source_
                                // instead of replacing it.
                                ClientInfoBuilder subBuilder = null;
                                if ((bitField & 0x00000001) == 0x00000001) {
                                    subBuilder = (ClientInfoBuilder) source_.q();
                                }
                                source_ = (ClientInfo) input.c(ClientInfo.DEFAULT_INSTANCE.o(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(source_);
                                    source_ = (ClientInfo) subBuilder.e();
                                }
                                this.bitField |= 0x00000001;
                                break;
                            }
                            case 16:
                                this.bitField |= 0x00000002;
                                this.flagged_ = input.o();
                                break;
                            case 26:
                                // When flag a is false, the list is first swapped for the one
                                // returned by o1.e0_2.j, so adds never go to the shared starting
                                // instance.
                                if (!((o1.j_2) steps_).a) {
                                    steps_ =
                                            o1.e0_2.j(steps_);
                                }
                                // Tag 26 = (3 << 3) | 2, and each occurrence appends one Step;
                                // duplicates are kept.
                                steps_.add(
                                        (Step) input.c(Step.DEFAULT_INSTANCE.o(), extensionRegistry));
                                break;
                            case 32:
                                this.bitField |= 0x00000004;
                                this.complete_ = input.o();
                                break;
                            case 42:
                                if (!((o1.j_2) rules_).a) {
                                    rules_ =
                                            o1.e0_2.j(rules_);
                                }
                                // Tag 42 = (5 << 3) | 2, and each occurrence appends one
                                // RecordMessage.
                                rules_.add(
                                        (RecordMessage) input.c(RecordMessage.DEFAULT_INSTANCE.o(), extensionRegistry));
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
                // Double-checked lazy creation of a single parser per class.
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new o1.x_2(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case f: {
                return new Batch();
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static volatile o1.x_2 PARSER;

}
