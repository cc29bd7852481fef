package app.dispatch;

import java.util.Arrays;

import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import com.google.common.base.Objects;

/**
 * Value key over all ten fields; two keys match only when every field matches.
 */
public final class CacheKey {
  public final long timestamp;

  public final Timeline source;

  public final int count;

  public final MediaPeriodId sizeSpec;

  public final long offset;

  public final Timeline target;

  public final int flags;

  public final MediaPeriodId limit;

  public final long start;

  public final long end;

  public CacheKey(
    long timestamp, Timeline source, int count, MediaPeriodId sizeSpec,
    long offset, Timeline target, int flags, MediaPeriodId limit, long start, long end
  ) {
    this.timestamp = timestamp;
    this.source = source;
    this.count = count;
    this.sizeSpec = sizeSpec;
    this.offset = offset;
    this.target = target;
    this.flags = flags;
    this.limit = limit;
    this.start = start;
    this.end = end;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final CacheKey that = (CacheKey) obj;
    // Primitive fields are compared first, so most mismatches end before any object comparison.
    return timestamp == that.timestamp && count == that.count && offset == that.offset
      && flags == that.flags && start == that.start && end == that.end
      && Objects.equal(source, that.source) && Objects.equal(sizeSpec, that.sizeSpec) && Objects.equal(target, that.target) && Objects.equal(limit, that.limit);
  }

  @Override public final int hashCode() {
    // Hashes the same ten fields that equals compares, so equal keys share a hash. Primitives are
    // boxed on each call.
    return Arrays.hashCode(new Object[] {
      timestamp, source, count, sizeSpec, offset, target, flags, limit, start, end
    });
  }
}
