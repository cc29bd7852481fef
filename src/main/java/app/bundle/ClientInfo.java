package app.bundle;

import java.io.IOException;

import o1.n0_2;

/**
 * Message class whose singular fields are written only when their presence bit is set. keywords
 * (field 48) and codes (field 74) are repeated and have no presence bits, so their size alone
 * decides what is written.
 */
public final class ClientInfo extends o1.e0_2 {
    /**
     * Created on first GET_PARSER with double-checked locking. It must stay volatile so another
     * thread never sees a partly built parser.
     */
    public static volatile o1.x_2 PARSER;
    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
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
    public long fingerprint;
    public int group;
    public int level;
    public int port;
    public int retries;
    public int limit;
    public long offset;
    // Presence bits for the singular fields (bitField0 covers fields 1-43, bitField1 fields 44-73)
    public int bitField0;
    public int bitField1;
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
    public o1.i0_2 keywords = n0_2.c;
    public String format = "";
    public String signature = "";
    public int entries;
    public o1.h0_2 codes = o1.f0_2.d;

    static {
        // Runs once during class initialisation, after DEFAULT_INSTANCE is constructed and before
        // any other code can reach it.
        DEFAULT_INSTANCE.p();
    }

    @Override
    public final void a(o1.s_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.r0(1, this.timestampMillis);
        }
        if ((this.bitField0 & 2) == 2) {
            output.r0(2, this.durationMillis);
        }
        if ((this.bitField0 & 4) == 4) {
            output.v0(this.title, 3);
        }
        if ((this.bitField0 & 8) == 8) {
            output.v0(this.summary, 4);
        }
        if ((this.bitField0 & 16) == 16) {
            output.v0(this.author, 5);
        }
        if ((this.bitField0 & 32) == 32) {
            output.v0(this.source, 6);
        }
        if ((this.bitField0 & 64) == 64) {
            output.v0(this.category, 7);
        }
        if ((this.bitField0 & 128) == 128) {
            // Bit positions do not match field numbers. Here bit 0x80 (bit 7) guards field 10.
            // Check the bit in a(), d(), VISIT and the parser together before moving a field.
            output.D0(10, this.priority);
        }
        if ((this.bitField0 & 256) == 256) {
            output.D0(11, this.count);
        }
        if ((this.bitField0 & 512) == 512) {
            output.v0(this.region, 14);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.v0(this.label, 15);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.v0(this.tag, 16);
        }
        if ((this.bitField0 & 4096) == 4096) {
            output.v0(this.notes, 20);
        }
        if ((this.bitField0 & 8192) == 8192) {
            output.v0(this.owner, 21);
        }
        if ((this.bitField0 & 16384) == 16384) {
            output.v0(this.host, 22);
        }
        if ((this.bitField0 & 32768) == 32768) {
            output.D0(23, this.port);
        }
        if ((this.bitField0 & 65536) == 65536) {
            output.v0(this.path, 25);
        }
        if ((this.bitField0 & 131072) == 131072) {
            output.D0(26, this.retries);
        }
        if ((this.bitField0 & 262144) == 262144) {
            output.D0(27, this.limit);
        }
        if ((this.bitField0 & 524288) == 524288) {
            output.r0(28, this.offset);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            output.D0(29, this.level);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            output.D0(30, this.mode);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            output.D0(31, this.flags);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            output.D0(32, this.slot);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            output.D0(33, this.index);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            output.D0(34, this.rank);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            output.D0(35, this.weight);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            output.v0(this.alias, 36);
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            output.v0(this.token, 38);
        }
        if ((this.bitField0 & 536870912) == 536870912) {
            output.D0(41, this.width);
        }
        if ((this.bitField0 & 1073741824) == 1073741824) {
            output.D0(42, this.height);
        }
        // Bit 31 is the int sign bit, so the mask is Integer.MIN_VALUE, matching 0x80000000 in the
        // parser.
        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.r0(43, this.expiryMillis);
        }
        if ((this.bitField1 & 1) == 1) {
            output.u0(44, this.enabled);
        }
        if ((this.bitField1 & 2) == 2) {
            output.v0(this.locale, 45);
        }
        if ((this.bitField1 & 4) == 4) {
            output.u0(46, this.visible);
        }
        if ((this.bitField1 & 8) == 8) {
            output.v0(this.theme, 47);
        }
        // Empty strings in keywords are still written, one entry per element, so list length
        // survives a round trip.
        for (int i = 0; i < this.keywords.size(); i++) {
            output.v0((String) this.keywords.get(i), 48);
        }
        if ((this.bitField1 & 16) == 16) {
            output.r0(49, this.sizeBytes);
        }
        if ((this.bitField1 & 32) == 32) {
            output.u0(50, this.archived);
        }
        if ((this.bitField1 & 64) == 64) {
            // Raw bits keep any NaN payload unchanged on the wire.
            output.G0(51, Float.floatToRawIntBits(this.scale));
        }
        if ((this.bitField1 & 128) == 128) {
            output.G0(52, Float.floatToRawIntBits(this.ratio));
        }
        if ((this.bitField1 & 256) == 256) {
            output.u0(53, this.pinned);
        }
        if ((this.bitField1 & 512) == 512) {
            output.v0(this.format, 54);
        }
        if ((this.bitField1 & 1024) == 1024) {
            output.r0(55, this.createdMillis);
        }
        if ((this.bitField1 & 2048) == 2048) {
            output.r0(56, this.modifiedMillis);
        }
        if ((this.bitField1 & 4096) == 4096) {
            output.r0(57, this.accessedMillis);
        }
        if ((this.bitField1 & 8192) == 8192) {
            output.D0(58, this.version);
        }
        if ((this.bitField1 & 16384) == 16384) {
            output.D0(59, this.revision);
        }
        if ((this.bitField1 & 32768) == 32768) {
            output.D0(60, this.batch);
        }
        if ((this.bitField1 & 65536) == 65536) {
            output.D0(61, this.shard);
        }
        if ((this.bitField1 & 131072) == 131072) {
            output.D0(62, this.quota);
        }
        if ((this.bitField1 & 262144) == 262144) {
            output.D0(63, this.depth);
        }
        if ((this.bitField1 & 524288) == 524288) {
            output.D0(64, this.bucket);
        }
        if ((this.bitField1 & 1048576) == 1048576) {
            output.D0(65, this.window);
        }
        if ((this.bitField1 & 2097152) == 2097152) {
            output.D0(66, this.threshold);
        }
        if ((this.bitField1 & 4194304) == 4194304) {
            output.D0(67, this.delay);
        }
        if ((this.bitField1 & 8388608) == 8388608) {
            output.v0(this.signature, 68);
        }
        if ((this.bitField1 & 16777216) == 16777216) {
            output.D0(69, this.checksum);
        }
        if ((this.bitField1 & 33554432) == 33554432) {
            output.D0(70, this.generation);
        }
        if ((this.bitField1 & 67108864) == 67108864) {
            output.E0(71, this.fingerprint);
        }
        if ((this.bitField1 & 134217728) == 134217728) {
            output.D0(72, this.group);
        }
        if ((this.bitField1 & 268435456) == 268435456) {
            output.D0(73, this.entries);
        }
        // codes is written unpacked with one tag per element, although the parser also accepts the
        // packed form at tag 594.
        for (int i = 0; i < this.codes.size(); i++) {
            output.D0(74, ((o1.f0_2) this.codes).h(i));
        }
        b.c(output);
    }

    @Override
    public final int d() {
        int size;
        int cached = this.c;
        if (cached != -1) {
            return cached;
        }
        if ((this.bitField0 & 1) == 1) {
            size = o1.s_2.F0(1, this.timestampMillis) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += o1.s_2.F0(2, this.durationMillis);
        }
        if ((this.bitField0 & 4) == 4) {
            size += o1.s_2.B0(this.title, 3);
        }
        if ((this.bitField0 & 8) == 8) {
            size += o1.s_2.B0(this.summary, 4);
        }
        if ((this.bitField0 & 16) == 16) {
            size += o1.s_2.B0(this.author, 5);
        }
        if ((this.bitField0 & 32) == 32) {
            size += o1.s_2.B0(this.source, 6);
        }
        if ((this.bitField0 & 64) == 64) {
            size += o1.s_2.B0(this.category, 7);
        }
        if ((this.bitField0 & 128) == 128) {
            size += o1.s_2.H0(10, this.priority);
        }
        if ((this.bitField0 & 256) == 256) {
            size += o1.s_2.H0(11, this.count);
        }
        if ((this.bitField0 & 512) == 512) {
            size += o1.s_2.B0(this.region, 14);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += o1.s_2.B0(this.label, 15);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += o1.s_2.B0(this.tag, 16);
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += o1.s_2.B0(this.notes, 20);
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += o1.s_2.B0(this.owner, 21);
        }
        if ((this.bitField0 & 16384) == 16384) {
            size += o1.s_2.B0(this.host, 22);
        }
        if ((this.bitField0 & 32768) == 32768) {
            size += o1.s_2.H0(23, this.port);
        }
        if ((this.bitField0 & 65536) == 65536) {
            size += o1.s_2.B0(this.path, 25);
        }
        if ((this.bitField0 & 131072) == 131072) {
            size += o1.s_2.H0(26, this.retries);
        }
        if ((this.bitField0 & 262144) == 262144) {
            size += o1.s_2.H0(27, this.limit);
        }
        if ((this.bitField0 & 524288) == 524288) {
            size += o1.s_2.F0(28, this.offset);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            size += o1.s_2.H0(29, this.level);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            size += o1.s_2.H0(30, this.mode);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            size += o1.s_2.H0(31, this.flags);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            size += o1.s_2.H0(32, this.slot);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            size += o1.s_2.H0(33, this.index);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            size += o1.s_2.H0(34, this.rank);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            size += o1.s_2.H0(35, this.weight);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            size += o1.s_2.B0(this.alias, 36);
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            size += o1.s_2.B0(this.token, 38);
        }
        if ((this.bitField0 & 536870912) == 536870912) {
            size += o1.s_2.H0(41, this.width);
        }
        if ((this.bitField0 & 1073741824) == 1073741824) {
            size += o1.s_2.H0(42, this.height);
        }
        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += o1.s_2.F0(43, this.expiryMillis);
        }
        if ((this.bitField1 & 1) == 1) {
            size += o1.s_2.J0(44);
        }
        if ((this.bitField1 & 2) == 2) {
            size += o1.s_2.B0(this.locale, 45);
        }
        if ((this.bitField1 & 4) == 4) {
            size += o1.s_2.J0(46);
        }
        if ((this.bitField1 & 8) == 8) {
            size += o1.s_2.B0(this.theme, 47);
        }
        int keywordsSize = 0;
        for (int i = 0; i < this.keywords.size(); i++) {
            keywordsSize += o1.s_2.A0((String) this.keywords.get(i));
        }
        // Two tag bytes per repeated element
        int total = this.keywords.size() * 2 + (size + keywordsSize);
        if ((this.bitField1 & 16) == 16) {
            total += o1.s_2.F0(49, this.sizeBytes);
        }
        if ((this.bitField1 & 32) == 32) {
            total += o1.s_2.J0(50);
        }
        if ((this.bitField1 & 64) == 64) {
            // Field 51 is a fixed 32-bit value, so 4 payload bytes are added to the tag size
            // regardless of the float's value. Field 52 below is the same.
            total += o1.s_2.K0(51) + 4;
        }
        if ((this.bitField1 & 128) == 128) {
            total += o1.s_2.K0(52) + 4;
        }
        if ((this.bitField1 & 256) == 256) {
            total += o1.s_2.J0(53);
        }
        if ((this.bitField1 & 512) == 512) {
            total += o1.s_2.B0(this.format, 54);
        }
        if ((this.bitField1 & 1024) == 1024) {
            total += o1.s_2.F0(55, this.createdMillis);
        }
        if ((this.bitField1 & 2048) == 2048) {
            total += o1.s_2.F0(56, this.modifiedMillis);
        }
        if ((this.bitField1 & 4096) == 4096) {
            total += o1.s_2.F0(57, this.accessedMillis);
        }
        if ((this.bitField1 & 8192) == 8192) {
            total += o1.s_2.H0(58, this.version);
        }
        if ((this.bitField1 & 16384) == 16384) {
            total += o1.s_2.H0(59, this.revision);
        }
        if ((this.bitField1 & 32768) == 32768) {
            total += o1.s_2.H0(60, this.batch);
        }
        if ((this.bitField1 & 65536) == 65536) {
            total += o1.s_2.H0(61, this.shard);
        }
        if ((this.bitField1 & 131072) == 131072) {
            total += o1.s_2.H0(62, this.quota);
        }
        if ((this.bitField1 & 262144) == 262144) {
            total += o1.s_2.H0(63, this.depth);
        }
        if ((this.bitField1 & 524288) == 524288) {
            total += o1.s_2.H0(64, this.bucket);
        }
        if ((this.bitField1 & 1048576) == 1048576) {
            total += o1.s_2.H0(65, this.window);
        }
        if ((this.bitField1 & 2097152) == 2097152) {
            total += o1.s_2.H0(66, this.threshold);
        }
        if ((this.bitField1 & 4194304) == 4194304) {
            total += o1.s_2.H0(67, this.delay);
        }
        if ((this.bitField1 & 8388608) == 8388608) {
            total += o1.s_2.B0(this.signature, 68);
        }
        if ((this.bitField1 & 16777216) == 16777216) {
            total += o1.s_2.H0(69, this.checksum);
        }
        if ((this.bitField1 & 33554432) == 33554432) {
            total += o1.s_2.H0(70, this.generation);
        }
        if ((this.bitField1 & 67108864) == 67108864) {
            // Field 71 is fixed 64-bit (tag 569 = 71 << 3 | 1), so the payload is always 8 bytes
            // whatever fingerprint holds.
            total += o1.s_2.K0(71) + 8;
        }
        if ((this.bitField1 & 134217728) == 134217728) {
            total += o1.s_2.H0(72, this.group);
        }
        if ((this.bitField1 & 268435456) == 268435456) {
            total += o1.s_2.H0(73, this.entries);
        }
        int codesSize = 0;
        for (int i = 0; i < this.codes.size(); i++) {
            codesSize = o1.s_2.L0(((o1.f0_2) this.codes).h(i)) + codesSize;
        }
        // Each codes element needs a two-byte tag because 592 = 74 << 3 is at least 128 and takes
        // two varint bytes. For example, three codes of one byte each add 3 + 6 = 9 bytes.
        int withCodes = this.codes.size() * 2 + (total + codesSize);
        int result = b.e() + withCodes;
        this.c = result;
        return result;
    }

    @Override
    public final Object e(o1.c0_2 method, Object arg0, Object arg1) {
        switch (method) {
            case f:
                return new ClientInfo();
            case j:
                // Returns a non-null instance for every message, since this class has no required
                // fields to check.
                return DEFAULT_INSTANCE;
            case k:
                ((o1.j_2) this.keywords).d();
                ((o1.j_2) this.codes).d();
                return null;
            case l:
                // Builders for this message are created here. The returned type must build
                // ClientInfo.
                return new ClientInfoBuilder();
            // Visits every field pair from this and arg1 and assigns the visitor's result back.
            // Argument order differs by kind: l takes both values and then both flags, while a, f,
            // g and j interleave flag and value. A swapped pair would silently use the wrong
            // presence.
            case b: {
                o1.d0_2 visitor = (o1.d0_2) arg0;
                ClientInfo settingsEntry = (ClientInfo) arg1;
                int bits0 = this.bitField0;
                int otherBits0 = settingsEntry.bitField0;
                this.timestampMillis = visitor.a((bits0 & 1) == 1, this.timestampMillis, settingsEntry.timestampMillis, (otherBits0 & 1) == 1);
                this.durationMillis = visitor.a((bits0 & 2) == 2, this.durationMillis, settingsEntry.durationMillis, (otherBits0 & 2) == 2);
                this.title = visitor.j((bits0 & 4) == 4, this.title, (otherBits0 & 4) == 4, settingsEntry.title);
                this.summary = visitor.j((bits0 & 8) == 8, this.summary, (otherBits0 & 8) == 8, settingsEntry.summary);
                this.author = visitor.j((bits0 & 16) == 16, this.author, (otherBits0 & 16) == 16, settingsEntry.author);
                this.source = visitor.j((bits0 & 32) == 32, this.source, (otherBits0 & 32) == 32, settingsEntry.source);
                this.category = visitor.j((bits0 & 64) == 64, this.category, (otherBits0 & 64) == 64, settingsEntry.category);
                this.priority = visitor.l(this.priority, settingsEntry.priority, (bits0 & 128) == 128, (otherBits0 & 128) == 128);
                this.count = visitor.l(this.count, settingsEntry.count, (bits0 & 256) == 256, (otherBits0 & 256) == 256);
                this.region = visitor.j((bits0 & 512) == 512, this.region, (otherBits0 & 512) == 512, settingsEntry.region);
                this.label = visitor.j((bits0 & 1024) == 1024, this.label, (otherBits0 & 1024) == 1024, settingsEntry.label);
                this.tag = visitor.j((bits0 & 2048) == 2048, this.tag, (otherBits0 & 2048) == 2048, settingsEntry.tag);
                this.notes = visitor.j((bits0 & 4096) == 4096, this.notes, (otherBits0 & 4096) == 4096, settingsEntry.notes);
                this.owner = visitor.j((bits0 & 8192) == 8192, this.owner, (otherBits0 & 8192) == 8192, settingsEntry.owner);
                this.host = visitor.j((bits0 & 16384) == 16384, this.host, (otherBits0 & 16384) == 16384, settingsEntry.host);
                this.port = visitor.l(this.port, settingsEntry.port, (bits0 & 32768) == 32768, (otherBits0 & 32768) == 32768);
                this.path = visitor.j((bits0 & 65536) == 65536, this.path, (otherBits0 & 65536) == 65536, settingsEntry.path);
                this.retries = visitor.l(this.retries, settingsEntry.retries, (bits0 & 131072) == 131072, (otherBits0 & 131072) == 131072);
                this.limit = visitor.l(this.limit, settingsEntry.limit, (bits0 & 262144) == 262144, (otherBits0 & 262144) == 262144);
                this.offset = visitor.a((bits0 & 524288) == 524288, this.offset, settingsEntry.offset, (otherBits0 & 524288) == 524288);
                this.level = visitor.l(this.level, settingsEntry.level, (bits0 & 1048576) == 1048576, (otherBits0 & 1048576) == 1048576);
                this.mode = visitor.l(this.mode, settingsEntry.mode, (bits0 & 2097152) == 2097152, (otherBits0 & 2097152) == 2097152);
                this.flags = visitor.l(this.flags, settingsEntry.flags, (bits0 & 4194304) == 4194304, (otherBits0 & 4194304) == 4194304);
                this.slot = visitor.l(this.slot, settingsEntry.slot, (bits0 & 8388608) == 8388608, (otherBits0 & 8388608) == 8388608);
                this.index = visitor.l(this.index, settingsEntry.index, (bits0 & 16777216) == 16777216, (otherBits0 & 16777216) == 16777216);
                this.rank = visitor.l(this.rank, settingsEntry.rank, (bits0 & 33554432) == 33554432, (otherBits0 & 33554432) == 33554432);
                this.weight = visitor.l(this.weight, settingsEntry.weight, (bits0 & 67108864) == 67108864, (otherBits0 & 67108864) == 67108864);
                this.alias = visitor.j((bits0 & 134217728) == 134217728, this.alias, (otherBits0 & 134217728) == 134217728, settingsEntry.alias);
                this.token = visitor.j((bits0 & 268435456) == 268435456, this.token, (otherBits0 & 268435456) == 268435456, settingsEntry.token);
                this.width = visitor.l(this.width, settingsEntry.width, (bits0 & 536870912) == 536870912, (otherBits0 & 536870912) == 536870912);
                this.height = visitor.l(this.height, settingsEntry.height, (bits0 & 1073741824) == 1073741824, (otherBits0 & 1073741824) == 1073741824);
                this.expiryMillis = visitor.a((bits0 & Integer.MIN_VALUE) == Integer.MIN_VALUE, this.expiryMillis, settingsEntry.expiryMillis, (otherBits0 & Integer.MIN_VALUE) == Integer.MIN_VALUE);
                int bits1 = this.bitField1;
                int otherBits1 = settingsEntry.bitField1;
                this.enabled = visitor.f((bits1 & 1) == 1, this.enabled, (otherBits1 & 1) == 1, settingsEntry.enabled);
                this.locale = visitor.j((bits1 & 2) == 2, this.locale, (otherBits1 & 2) == 2, settingsEntry.locale);
                this.visible = visitor.f((bits1 & 4) == 4, this.visible, (otherBits1 & 4) == 4, settingsEntry.visible);
                this.theme = visitor.j((bits1 & 8) == 8, this.theme, (otherBits1 & 8) == 8, settingsEntry.theme);
                // Repeated fields carry no presence bits, so only the two lists are passed.
                this.keywords = visitor.e(this.keywords, settingsEntry.keywords);
                this.sizeBytes = visitor.a((bits1 & 16) == 16, this.sizeBytes, settingsEntry.sizeBytes, (otherBits1 & 16) == 16);
                this.archived = visitor.f((bits1 & 32) == 32, this.archived, (otherBits1 & 32) == 32, settingsEntry.archived);
                this.scale = visitor.g((bits1 & 64) == 64, this.scale, (otherBits1 & 64) == 64, settingsEntry.scale);
                this.ratio = visitor.g((bits1 & 128) == 128, this.ratio, (otherBits1 & 128) == 128, settingsEntry.ratio);
                this.pinned = visitor.f((bits1 & 256) == 256, this.pinned, (otherBits1 & 256) == 256, settingsEntry.pinned);
                this.format = visitor.j((bits1 & 512) == 512, this.format, (otherBits1 & 512) == 512, settingsEntry.format);
                this.createdMillis = visitor.a((bits1 & 1024) == 1024, this.createdMillis, settingsEntry.createdMillis, (otherBits1 & 1024) == 1024);
                this.modifiedMillis = visitor.a((bits1 & 2048) == 2048, this.modifiedMillis, settingsEntry.modifiedMillis, (otherBits1 & 2048) == 2048);
                this.accessedMillis = visitor.a((bits1 & 4096) == 4096, this.accessedMillis, settingsEntry.accessedMillis, (otherBits1 & 4096) == 4096);
                this.version = visitor.l(this.version, settingsEntry.version, (bits1 & 8192) == 8192, (otherBits1 & 8192) == 8192);
                this.revision = visitor.l(this.revision, settingsEntry.revision, (bits1 & 16384) == 16384, (otherBits1 & 16384) == 16384);
                this.batch = visitor.l(this.batch, settingsEntry.batch, (bits1 & 32768) == 32768, (otherBits1 & 32768) == 32768);
                this.shard = visitor.l(this.shard, settingsEntry.shard, (65536 & bits1) == 65536, (otherBits1 & 65536) == 65536);
                this.quota = visitor.l(this.quota, settingsEntry.quota, (131072 & bits1) == 131072, (otherBits1 & 131072) == 131072);
                this.depth = visitor.l(this.depth, settingsEntry.depth, (262144 & bits1) == 262144, (otherBits1 & 262144) == 262144);
                this.bucket = visitor.l(this.bucket, settingsEntry.bucket, (524288 & bits1) == 524288, (otherBits1 & 524288) == 524288);
                this.window = visitor.l(this.window, settingsEntry.window, (1048576 & bits1) == 1048576, (otherBits1 & 1048576) == 1048576);
                this.threshold = visitor.l(this.threshold, settingsEntry.threshold, (2097152 & bits1) == 2097152, (otherBits1 & 2097152) == 2097152);
                this.delay = visitor.l(this.delay, settingsEntry.delay, (4194304 & bits1) == 4194304, (otherBits1 & 4194304) == 4194304);
                this.signature = visitor.j((8388608 & bits1) == 8388608, this.signature, (otherBits1 & 8388608) == 8388608, settingsEntry.signature);
                this.checksum = visitor.l(this.checksum, settingsEntry.checksum, (16777216 & bits1) == 16777216, (otherBits1 & 16777216) == 16777216);
                this.generation = visitor.l(this.generation, settingsEntry.generation, (33554432 & bits1) == 33554432, (otherBits1 & 33554432) == 33554432);
                this.fingerprint = visitor.a((67108864 & bits1) == 67108864, this.fingerprint, settingsEntry.fingerprint, (otherBits1 & 67108864) == 67108864);
                this.group = visitor.l(this.group, settingsEntry.group, (134217728 & bits1) == 134217728, (otherBits1 & 134217728) == 134217728);
                this.entries = visitor.l(this.entries, settingsEntry.entries, (268435456 & bits1) == 268435456, (otherBits1 & 268435456) == 268435456);
                this.codes = visitor.c(this.codes, settingsEntry.codes);
                // A plain merge also takes over the other message's presence bits
                if (visitor == o1.b0_2.a) {
                    this.bitField0 |= settingsEntry.bitField0;
                    this.bitField1 |= settingsEntry.bitField1;
                }
                return this;
            }
            case c: {
                // Each tag is field number << 3 | wire type. For example, 8 is field 1 varint, 26
                // is field 3 length-delimited, 413 is field 51 fixed32 and 569 is field 71
                // fixed64. A repeated singular tag overwrites the earlier value, so the last one
                // wins.
                o1.o_2 input = (o1.o_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 leaves the switch and reaches done = true, ending the loop.
                            case 0:
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.timestampMillis = input.h();
                                continue;
                            case 16:
                                this.bitField0 |= 2;
                                this.durationMillis = input.h();
                                continue;
                            case 26: {
                                // The string is read before its bit is set, so a read that throws
                                // leaves the presence bit unchanged.
                                String value = input.p();
                                this.bitField0 |= 4;
                                this.title = value;
                                continue;
                            }
                            case 34: {
                                String value = input.p();
                                this.bitField0 |= 8;
                                this.summary = value;
                                continue;
                            }
                            case 42: {
                                String value = input.p();
                                this.bitField0 |= 0x10;
                                this.author = value;
                                continue;
                            }
                            case 50: {
                                String value = input.p();
                                this.bitField0 |= 0x20;
                                this.source = value;
                                continue;
                            }
                            case 58: {
                                String value = input.p();
                                this.bitField0 |= 0x40;
                                this.category = value;
                                continue;
                            }
                            case 80:
                                this.bitField0 |= 0x80;
                                this.priority = input.j();
                                continue;
                            case 88:
                                this.bitField0 |= 0x100;
                                this.count = input.j();
                                continue;
                            case 114: {
                                String value = input.p();
                                this.bitField0 |= 0x200;
                                this.region = value;
                                continue;
                            }
                            case 122: {
                                String value = input.p();
                                this.bitField0 |= 0x400;
                                this.label = value;
                                continue;
                            }
                            case 130: {
                                String value = input.p();
                                this.bitField0 |= 0x800;
                                this.tag = value;
                                continue;
                            }
                            case 162: {
                                String value = input.p();
                                this.bitField0 |= 0x1000;
                                this.notes = value;
                                continue;
                            }
                            case 170: {
                                String value = input.p();
                                this.bitField0 |= 0x2000;
                                this.owner = value;
                                continue;
                            }
                            case 178: {
                                String value = input.p();
                                this.bitField0 |= 0x4000;
                                this.host = value;
                                continue;
                            }
                            case 184:
                                this.bitField0 |= 0x8000;
                                this.port = input.j();
                                continue;
                            case 202: {
                                String value = input.p();
                                this.bitField0 |= 0x10000;
                                this.path = value;
                                continue;
                            }
                            case 208:
                                this.bitField0 |= 0x20000;
                                this.retries = input.j();
                                continue;
                            case 216:
                                this.bitField0 |= 0x40000;
                                this.limit = input.j();
                                continue;
                            case 224:
                                this.bitField0 |= 0x80000;
                                this.offset = input.h();
                                continue;
                            case 232:
                                this.bitField0 |= 0x100000;
                                this.level = input.j();
                                continue;
                            case 240:
                                this.bitField0 |= 0x200000;
                                this.mode = input.j();
                                continue;
                            case 248:
                                this.bitField0 |= 0x400000;
                                this.flags = input.j();
                                continue;
                            case 256:
                                this.bitField0 |= 0x800000;
                                this.slot = input.j();
                                continue;
                            case 264:
                                this.bitField0 |= 0x1000000;
                                this.index = input.j();
                                continue;
                            case 272:
                                this.bitField0 |= 0x2000000;
                                this.rank = input.j();
                                continue;
                            case 280:
                                this.bitField0 |= 0x4000000;
                                this.weight = input.j();
                                continue;
                            case 290: {
                                String value = input.p();
                                this.bitField0 |= 0x8000000;
                                this.alias = value;
                                continue;
                            }
                            case 306: {
                                String value = input.p();
                                this.bitField0 |= 0x10000000;
                                this.token = value;
                                continue;
                            }
                            case 328:
                                this.bitField0 |= 0x20000000;
                                this.width = input.j();
                                continue;
                            case 336:
                                this.bitField0 |= 0x40000000;
                                this.height = input.j();
                                continue;
                            case 344:
                                this.bitField0 |= 0x80000000;
                                this.expiryMillis = input.h();
                                continue;
                            case 352:
                                this.bitField1 |= 1;
                                this.enabled = input.o();
                                continue;
                            case 362: {
                                String value = input.p();
                                this.bitField1 |= 2;
                                this.locale = value;
                                continue;
                            }
                            case 368:
                                this.bitField1 |= 4;
                                this.visible = input.o();
                                continue;
                            case 378: {
                                String value = input.p();
                                this.bitField1 |= 8;
                                this.theme = value;
                                continue;
                            }
                            // Keyword strings are appended, never replaced, so merging two inputs
                            // concatenates their lists.
                            case 386: {
                                String value = input.p();
                                if (!((o1.j_2) this.keywords).c()) {
                                    this.keywords = o1.e0_2.j(this.keywords);
                                }
                                this.keywords.add(value);
                                continue;
                            }
                            case 392:
                                this.bitField1 |= 0x10;
                                this.sizeBytes = input.h();
                                continue;
                            case 400:
                                this.bitField1 |= 0x20;
                                this.archived = input.o();
                                continue;
                            case 413:
                                this.bitField1 |= 0x40;
                                this.scale = input.f();
                                continue;
                            case 421:
                                this.bitField1 |= 0x80;
                                this.ratio = input.f();
                                continue;
                            case 424:
                                this.bitField1 |= 0x100;
                                this.pinned = input.o();
                                continue;
                            case 434: {
                                String value = input.p();
                                this.bitField1 |= 0x200;
                                this.format = value;
                                continue;
                            }
                            case 440:
                                this.bitField1 |= 0x400;
                                this.createdMillis = input.h();
                                continue;
                            case 448:
                                this.bitField1 |= 0x800;
                                this.modifiedMillis = input.h();
                                continue;
                            case 456:
                                this.bitField1 |= 0x1000;
                                this.accessedMillis = input.h();
                                continue;
                            case 464:
                                this.bitField1 |= 0x2000;
                                this.version = input.j();
                                continue;
                            case 472:
                                this.bitField1 |= 0x4000;
                                this.revision = input.j();
                                continue;
                            case 480:
                                this.bitField1 |= 0x8000;
                                this.batch = input.j();
                                continue;
                            case 488:
                                this.bitField1 |= 0x10000;
                                this.shard = input.j();
                                continue;
                            case 496:
                                this.bitField1 |= 0x20000;
                                this.quota = input.j();
                                continue;
                            case 504:
                                this.bitField1 |= 0x40000;
                                this.depth = input.j();
                                continue;
                            case 512:
                                this.bitField1 |= 0x80000;
                                this.bucket = input.j();
                                continue;
                            case 520:
                                this.bitField1 |= 0x100000;
                                this.window = input.j();
                                continue;
                            case 528:
                                this.bitField1 |= 0x200000;
                                this.threshold = input.j();
                                continue;
                            case 536:
                                this.bitField1 |= 0x400000;
                                this.delay = input.j();
                                continue;
                            case 546: {
                                String value = input.p();
                                this.bitField1 |= 0x800000;
                                this.signature = value;
                                continue;
                            }
                            case 552:
                                this.bitField1 |= 0x1000000;
                                this.checksum = input.j();
                                continue;
                            case 560:
                                this.bitField1 |= 0x2000000;
                                this.generation = input.j();
                                continue;
                            case 569:
                                this.bitField1 |= 0x4000000;
                                this.fingerprint = input.l();
                                continue;
                            case 576:
                                this.bitField1 |= 0x8000000;
                                this.group = input.j();
                                continue;
                            case 584:
                                this.bitField1 |= 0x10000000;
                                this.entries = input.j();
                                continue;
                            // Unpacked field 74 (592 = 74 << 3 | 0) adds one value per tag.
                            case 592: {
                                if (!((o1.j_2) this.codes).c()) {
                                    this.codes = o1.e0_2.i(this.codes);
                                }
                                ((o1.f0_2) this.codes).i(input.j());
                                continue;
                            }
                            case 594: {
                                // Packed encoding of field 74
                                int oldLimit = input.e(input.r());
                                // A frozen list is copied only when there is data left, so an
                                // empty packed block leaves codes untouched.
                                if (!((o1.j_2) this.codes).c() && input.s() > 0) {
                                    this.codes = o1.e0_2.i(this.codes);
                                }
                                while (input.s() > 0) {
                                    ((o1.f0_2) this.codes).i(input.j());
                                }
                                input.g(oldLimit);
                                continue;
                            }
                            // Unknown tags go to m. A false result ends parsing the same way tag 0
                            // does.
                            default:
                                if (!m(tag, input)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (o1.k0_2 e) {
                        // Parse errors leave as an unchecked exception wrapping o1.k0_2. Fields
                        // already read stay set on this instance.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures are first wrapped in o1.k0_2, so callers see one
                        // cause type for both failure paths.
                        throw new RuntimeException(new o1.k0_2(e.getMessage()));
                    }
                }
                // Falls through to return DEFAULT_INSTANCE after parsing. The parsed data lives in
                // this instance, not in the return value.
                break;
            }
            case d:
                break;
            case e:
                // First check without the lock keeps later calls lock-free. The second check
                // inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (ClientInfo.class) {
                        if (PARSER == null) {
                            PARSER = new o1.x_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not listed is rejected rather than ignored.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
