package app.bundle;

import java.io.IOException;

import o1.b0_2;
import o1.c0_2;
import o1.d0_2;
import o1.e0_2;
import o1.i0_2;
import o1.j_2;
import o1.k0_2;
import o1.n0_2;
import o1.o_2;
import o1.s_2;
import o1.u_2;
import o1.w_2;
import o1.x_2;

/**
 * Generated-style message: bitField0_ bit 1 marks source_, 2 label_, 4 timestampMicros_, 8 rank_,
 * 16 enabled_, 32 level_; tags_ is repeated and carries no presence bit.
 */
public final class MediaInfo extends e0_2 {
    public static volatile x_2 PARSER;
    public static final MediaInfo DEFAULT_INSTANCE = new MediaInfo();
    public int bitField0_;
    public boolean enabled_;
    public int level_;
    public String label_ = "";
    public i0_2 tags_ = n0_2.c;
    public long timestampMicros_;
    public int rank_;
    public ClientInfo source_;

    static {
        // Runs p() on the shared default instance once, at class load, before any caller can reach
        // it.
        DEFAULT_INSTANCE.p();
    }

    public MediaInfo() {
    }

    @Override
    public final Object e(c0_2 method, Object obj, Object obj2) {
        // Dispatches through ModeSwitchMaps, not EnumSwitchMap; both hold the same ordinal-to-case
        // mapping.
        switch (ModeSwitchMaps.methodSwitchMap[method.ordinal()]) {
            case 1:
                return new MediaInfo();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                ((j_2) tags_).a = false;
                return null;
            case 4:
                return new MediaInfoBuilder();
            case 5:
                d0_2 visitor = (d0_2) obj;
                MediaInfo mediaInfo = (MediaInfo) obj2;
                source_ = (ClientInfo) visitor.b(source_, mediaInfo.source_);
                tags_ = visitor.e(tags_, mediaInfo.tags_);
                label_ = visitor.j((bitField0_ & 2) == 2, label_,
                        (mediaInfo.bitField0_ & 2) == 2, mediaInfo.label_);
                timestampMicros_ = visitor.a((bitField0_ & 4) == 4, timestampMicros_,
                        mediaInfo.timestampMicros_, (mediaInfo.bitField0_ & 4) == 4);
                rank_ = visitor.l(rank_, mediaInfo.rank_,
                        (bitField0_ & 8) == 8, (mediaInfo.bitField0_ & 8) == 8);
                enabled_ = visitor.f((bitField0_ & 16) == 16, enabled_,
                        (mediaInfo.bitField0_ & 16) == 16, mediaInfo.enabled_);
                level_ = visitor.l(level_, mediaInfo.level_,
                        (bitField0_ & 32) == 32, (mediaInfo.bitField0_ & 32) == 32);
                // Presence bits are only merged for b0_2.a; any other visitor leaves bitField0_ as
                // it was.
                if (visitor == b0_2.a) {
                    bitField0_ |= mediaInfo.bitField0_;
                }
                return this;
            case 6:
                o_2 input = (o_2) obj;
                u_2 extensionRegistry = (u_2) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type,
                        // e.g. 34 = (4 << 3) | 2 for label_, 40 = (5 << 3) | 0 for
                        // timestampMicros_. Zero ends the input.
                        int a = input.a();
                        if (a == 0) {
                            z = true;
                        } else if (a == 10) {
                            // When source_ is already present, the incoming entry is combined into
                            // the old one through a builder instead of replacing it.
                            w_2 builder = (ClientInfoBuilder) (((bitField0_ & 1) == 1) ? source_.q() : null);
                            ClientInfo settingsEntry = (ClientInfo) input.c(ClientInfo.DEFAULT_INSTANCE.o(), extensionRegistry);
                            source_ = settingsEntry;
                            if (builder != null) {
                                builder.c(settingsEntry);
                                source_ = (ClientInfo) builder.e();
                            }
                            bitField0_ |= 1;
                        } else if (a == 18) {
                            String p = input.p();
                            i0_2 currentTags = tags_;
                            // Copies the list before the first append when its flag is false, so a
                            // shared or default list is never changed in place.
                            if (!((j_2) currentTags).a) {
                                tags_ = e0_2.j(currentTags);
                            }
                            tags_.add(p);
                        } else if (a == 34) {
                            String p2 = input.p();
                            bitField0_ |= 2;
                            label_ = p2;
                        } else if (a == 40) {
                            bitField0_ |= 4;
                            timestampMicros_ = input.t();
                        } else if (a == 48) {
                            bitField0_ |= 8;
                            rank_ = input.r();
                        } else if (a == 56) {
                            bitField0_ |= 16;
                            enabled_ = input.o();
                        } else if (a == 64) {
                            bitField0_ |= 32;
                            level_ = input.r();
                        } else if (!m(a, input)) {
                            z = true;
                        }
                    } catch (k0_2 e) {
                        // Parse failures leave this method unchecked, wrapped in RuntimeException;
                        // a plain IOException is first turned into a k0_2.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        k0_2 data = new k0_2(e2.getMessage());
                        throw new RuntimeException(data);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked creation; PARSER being volatile lets the unlocked first read see
                // a fully built x_2.
                if (PARSER == null) {
                    synchronized (MediaInfo.class) {
                        if (PARSER == null) {
                            PARSER = new x_2(DEFAULT_INSTANCE);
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
        // this.c caches the size; -1 means it has not been computed yet.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        int sourceSize = (bitField0_ & 1) == 1
                ? 0 + s_2.y0(1, source_ == null ? ClientInfo.DEFAULT_INSTANCE : source_)
                : 0;
        int i2 = 0;
        for (int i3 = 0; i3 < tags_.size(); i3++) {
            i2 += s_2.A0((String) tags_.get(i3));
        }
        // Adds one byte per tag for the field-2 tag byte, e.g. three tags cost 3 bytes plus their
        // string sizes.
        int size = sourceSize + i2 + (tags_.size() * 1);
        if ((bitField0_ & 2) == 2) {
            size += s_2.B0(label_, 4);
        }
        if ((bitField0_ & 4) == 4) {
            size += s_2.F0(5, timestampMicros_);
        }
        if ((bitField0_ & 8) == 8) {
            size += s_2.H0(6, rank_);
        }
        if ((bitField0_ & 16) == 16) {
            size += s_2.J0(7);
        }
        if ((bitField0_ & 32) == 32) {
            size += s_2.H0(8, level_);
        }
        // b holds the unknown fields kept during parsing; their size counts too.
        int serializedSize = size + b.e();
        this.c = serializedSize;
        return serializedSize;
    }

    @Override
    public final void a(s_2 output) throws IOException {
        // Fields are written in field-number order, matching d(); a changed condition there must
        // change here too.
        if ((bitField0_ & 1) == 1) {
            ClientInfo settingsEntry = source_;
            output.t0(1, settingsEntry == null ? ClientInfo.DEFAULT_INSTANCE : settingsEntry);
        }
        for (int i = 0; i < tags_.size(); i++) {
            output.v0((String) tags_.get(i), 2);
        }
        if ((bitField0_ & 2) == 2) {
            output.v0(label_, 4);
        }
        if ((bitField0_ & 4) == 4) {
            output.r0(5, timestampMicros_);
        }
        if ((bitField0_ & 8) == 8) {
            output.D0(6, rank_);
        }
        if ((bitField0_ & 16) == 16) {
            output.u0(7, enabled_);
        }
        if ((bitField0_ & 32) == 32) {
            output.D0(8, level_);
        }
        b.c(output);
    }
}
