package app.segment;

import app.range.ByteRange;

/**
 * ExoPlayer's DashSegmentIndex (exoplayer-dash, which is not served here): the segments of a DASH
 * representation by number, with their start times, durations and byte ranges.
 */
public interface SegmentIndex {
    /**
     * Segments are addressed by long numbers; the Us parameters are microseconds.
     */
    long segmentStart(long segmentNum);

    ByteRange segmentRange(long segmentNum);

    long segmentAt(long timeUs, long periodDurationUs);

    boolean isExplicit();

    long segmentDuration(long segmentNum, long periodDurationUs);

    long firstSegment();

    /**
     * Counts depend on the period duration passed in; availability also depends on the current
     * Unix time in microseconds.
     */
    long segmentCount(long periodDurationUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long firstAvailableSegment(long periodDurationUs, long nowUnixTimeUs);

    long nextAvailableTime(long periodDurationUs, long nowUnixTimeUs);
}
