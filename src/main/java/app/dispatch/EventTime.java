package app.dispatch;

import java.util.Arrays;

import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import com.google.common.base.Objects;

/**
 * When a player event happened: the clock time, the timeline, window, period and position the event
 * is for, the current ones and the buffered duration; two values match only when every field matches.
 */
public final class EventTime {
  public final long realtimeMs;

  /**
   * timeline is the one the event refers to; currentTimeline is the player's at event time, and
   * the two may differ.
   */
  public final Timeline timeline;

  public final int windowIndex;

  /**
   * May be null; equals and hashCode accept null here through Objects.equal and Arrays.hashCode.
   */
  public final MediaPeriodId mediaPeriodId;

  public final long eventPlaybackPositionMs;

  public final Timeline currentTimeline;

  public final int currentWindowIndex;

  public final MediaPeriodId currentMediaPeriodId;

  public final long currentPlaybackPositionMs;

  public final long totalBufferedDurationMs;

  /**
   * No argument is checked or copied; the timeline and period objects are held as passed.
   */
  public EventTime(
    long realtimeMs, Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId,
    long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs
  ) {
    this.realtimeMs = realtimeMs;
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
    this.eventPlaybackPositionMs = eventPlaybackPositionMs;
    this.currentTimeline = currentTimeline;
    this.currentWindowIndex = currentWindowIndex;
    this.currentMediaPeriodId = currentMediaPeriodId;
    this.currentPlaybackPositionMs = currentPlaybackPositionMs;
    this.totalBufferedDurationMs = totalBufferedDurationMs;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) return true;
    // Exact class comparison; as the class is final, this matches an instanceof check except that
    // null is rejected first.
    if (obj == null || getClass() != obj.getClass()) return false;
    final EventTime that = (EventTime) obj;
    // Primitive fields are compared first, so most mismatches end before any object comparison.
    return realtimeMs == that.realtimeMs && windowIndex == that.windowIndex && eventPlaybackPositionMs == that.eventPlaybackPositionMs
      && currentWindowIndex == that.currentWindowIndex && currentPlaybackPositionMs == that.currentPlaybackPositionMs && totalBufferedDurationMs == that.totalBufferedDurationMs
      && Objects.equal(timeline, that.timeline) && Objects.equal(mediaPeriodId, that.mediaPeriodId) && Objects.equal(currentTimeline, that.currentTimeline) && Objects.equal(currentMediaPeriodId, that.currentMediaPeriodId);
  }

  @Override public final int hashCode() {
    // Hashes the same ten fields that equals compares, so equal values share a hash. Primitives are
    // boxed on each call.
    return Arrays.hashCode(new Object[] {
      realtimeMs, timeline, windowIndex, mediaPeriodId, eventPlaybackPositionMs, currentTimeline, currentWindowIndex, currentMediaPeriodId, currentPlaybackPositionMs, totalBufferedDurationMs
    });
  }
}
