/*
 * Serves two roles. As a consumer it branches on kind, passing the input to NullCheck.verify and
 * then throwing. As a track info factory it turns a track group into a frozen list of
 * AudioTrackInfo entries, built with the held selector parameters and flag. The factory path reads
 * only source and flag, and kind matters only to accept.
 */
package app.dispatch;

import collect.ArrayFrozenList;
import collect.FrozenList;
import collect.ListCursor;
import com.google.common.collect.Ordering;

import common.NullCheck;

import java.util.Arrays;

import events.Consumer;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import selection.AudioTrackInfo;
import selection.TrackInfoFactory;
import selection.FormatValueOrdering;

import com.google.android.exoplayer2.source.TrackGroup;

import util.CollectPreconditions;

public final class SpanTask implements Consumer, TrackInfoFactory {
  public final int kind;
  public final Object source;
  public final boolean flag;

  public SpanTask(int kind, Object source, boolean flag) {
    this.kind = kind;
    this.source = source;
    this.flag = flag;
  }

  @Override
  public final ArrayFrozenList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
    // source must be a DefaultTrackSelector.Parameters, or this cast throws ClassCastException.
    final DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) source;
    final boolean hasMappedVideoTracks = flag;
    Ordering order = FormatValueOrdering.ORDER;
    ListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
    // Validates the fixed starting capacity of 4, the size of the array made next.
    CollectPreconditions.checkNonnegative("initialCapacity", 4);
    Object[] list = new Object[4];
    int count = 0;
    // One entry per track, in index order. formatSupport needs at least trackGroup.length entries or
    // indexing throws; an empty group gives an empty list.
    for (int i = 0; i < trackGroup.length; i++) {
      AudioTrackInfo span = new AudioTrackInfo(rendererIndex, trackGroup, i, parameters, formatSupport[i], hasMappedVideoTracks);
      int newCount = count + 1;
      // Grow the backing array when it is full.
      if (list.length < newCount) {
        // New length is old length plus half plus one: 4 becomes 7, then 11, then 17, so a 5-track
        // group ends with capacity 7.
        list = Arrays.copyOf(list, list.length + (list.length >> 1) + 1);
      }
      list[count] = span;
      count = newCount;
    }
    // count gives how many leading slots are filled; the array may hold spare capacity beyond it.
    return FrozenList.of(count, list);
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        NullCheck.verify(value);
        throw null;
      case 1:
        NullCheck.verify(value);
        throw null;
      case 2:
        NullCheck.verify(value);
        throw null;
      default:
        NullCheck.verify(value);
        throw null;
    }
  }
}
