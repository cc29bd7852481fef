/*
 * Serves several roles, depending on how it is built. As a bit list, 64-bit words linked through
 * next hold positions 0-63, 64-127 and so on, and inserts and removals shift later bits across
 * words. matches compares bits as a duration, and the SegmentIndex methods read a ChunkIndex
 * stored in next, with bits as a time offset. Each method casts next to the type its role expects,
 * so each instance must stay within one role.
 */
package app.ads;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import app.nav.Navigator;
import app.bundle.InterstitialEventConfig;
import app.bundle.DelayConfig;
import app.range.ByteRange;
import com.google.android.exoplayer2.util.Util;
import app.segment.SegmentIndex;

public final class BitTrie implements RequestMatcher, SegmentIndex {
    /**
     * Only toString reads kind; kind 1 prints the word chain, later words first, joined by "xx".
     */
    public final int kind;
    public Object next;
    public long bits;
    public static BitTrie sharedInstance;

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 1:
                return next == null ? Long.toBinaryString(bits)
                        : ((BitTrie) next).toString() + "xx" + Long.toBinaryString(bits);
        }
    }

    public BitTrie(int kind) {
        this.kind = kind;
        this.bits = 0L;
    }

    public void insertBit(int pos, boolean bit) {
        if (pos >= 64) {
            ensureNext();
            ((BitTrie) next).insertBit(pos - 64, bit);
        } else {
            // Bit 63 is saved before the shift pushes it out, then inserted at position 0 of the
            // next word, which shifts that word too.
            boolean lastBit = (bits & (1L << 63)) != 0;
            long mask = (1L << pos) - 1;
            // Example: bits 1011 with insertBit(1, false) keeps the low bit 1, shifts 1010 to
            // 10100, and gives 10101.
            bits = (bits & mask) | ((bits & (~mask)) << 1);
            if (bit) {
                setBit(pos);
            } else {
                clearBit(pos);
            }
            if (lastBit || next != null) {
                ensureNext();
                ((BitTrie) next).insertBit(0, lastBit);
            }
        }
    }

    public void ensureNext() {
        if (next == null) {
            next = new BitTrie(1);
        }
    }

    /**
     * Reading past the chain creates empty words and returns false.
     */
    public boolean getBit(int pos) {
        if (pos >= 64) {
            ensureNext();
            return ((BitTrie) next).getBit(pos - 64);
        }
        return (bits & (1L << pos)) != 0;
    }

    public void setBit(int pos) {
        if (pos >= 64) {
            ensureNext();
            ((BitTrie) next).setBit(pos - 64);
        } else {
            bits |= (1L << pos);
        }
    }

    public boolean removeBit(int pos) {
        if (pos >= 64) {
            ensureNext();
            return ((BitTrie) next).removeBit(pos - 64);
        }
        long mask = 1L << pos;
        boolean rv = (bits & mask) != 0;
        bits &= ~mask;
        long mask2 = mask - 1;
        // Shift the bits above the removed one down by one position
        bits = (bits & mask2) | Long.rotateRight((~mask2) & bits, 1);
        // Each removal pulls bit 0 of the next word into bit 63, so the whole chain shifts down;
        // emptied words are kept.
        if (next != null) {
            boolean tmp = ((BitTrie) next).getBit(0);
            if (tmp) {
                setBit(63);
            }
            ((BitTrie) next).removeBit(0);
        }
        return rv;
    }

    /**
     * Unlike setBit, clearing past the chain adds no words.
     */
    public void clearBit(int pos) {
        if (pos >= 64) {
            if (next != null) {
                ((BitTrie) next).clearBit(pos - 64);
            }
        } else {
            bits &= ~(1L << pos);
        }
    }

    public void clearAll() {
        bits = 0;
        if (next != null) {
            ((BitTrie) next).clearAll();
        }
    }

    public int countBitsBefore(int pos) {
        if (next == null) {
            // The pos >= 64 checks matter because Java uses only the low six bits of a long shift
            // count, so 1L << 64 would equal 1.
            if (pos >= 64) {
                return Long.bitCount(bits);
            }
            long mask = (1L << pos) - 1;
            // Counts set bits strictly below pos: bits 10110 with pos 3 gives 2.
            return Long.bitCount(bits & mask);
        }
        if (pos >= 64) {
            int count = ((BitTrie) next).countBitsBefore(pos - 64);
            return count + Long.bitCount(bits);
        }
        long mask = (1L << pos) - 1;
        return Long.bitCount(bits & mask);
    }

    @Override
    public boolean matches(InterstitialEventConfig placement) {
        // delayCase 2 supplies durationMs, and any other case uses the default's; the floor is
        // 5000, so a 3000 minimum still needs bits of at least 5000.
        long minSess = placement.delayCase == 2 ? ((DelayConfig) placement.delay).durationMs
                : DelayConfig.DEFAULT_INSTANCE.durationMs;
        return bits >= Math.max(minSess, 5000L);
    }

    public BitTrie(long bits, Navigator navigator) {
        this.kind = 3;
        this.bits = bits;
        this.next = navigator;
    }

    public BitTrie(int kind, long bits, Object next) {
        this.kind = kind;
        this.next = next;
        this.bits = bits;
    }

    @Override
    public long segmentStart(long segmentNum) {
        // bits is subtracted here and added back in segmentAt, so both methods work on the same
        // shifted time base.
        return ((ChunkIndex) next).timesUs[(int) segmentNum] - bits;
    }

    @Override
    public ByteRange segmentRange(long segmentNum) {
        ChunkIndex index = (ChunkIndex) next;
        return new ByteRange(index.offsets[(int) segmentNum], index.sizes[(int) segmentNum], null);
    }

    @Override
    public long segmentAt(long timeUs, long periodDurationUs) {
        ChunkIndex index = (ChunkIndex) next;
        // A floor search with inclusive and stay-in-bounds set returns the last chunk starting at
        // or before the time, and 0 for earlier times.
        return Util.binarySearchFloor(index.timesUs, timeUs + bits, true, true);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long segmentDuration(long segmentNum, long periodDurationUs) {
        return ((ChunkIndex) next).durationsUs[(int) segmentNum];
    }

    @Override
    public long firstSegment() {
        return 0;
    }

    @Override
    public long segmentCount(long periodDurationUs) {
        return ((ChunkIndex) next).length;
    }

    @Override
    public long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return ((ChunkIndex) next).length;
    }

    @Override
    public long firstAvailableSegment(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    @Override
    public long nextAvailableTime(long periodDurationUs, long nowUnixTimeUs) {
        return C.TIME_UNSET;
    }
}
