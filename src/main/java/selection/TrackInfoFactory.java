package selection;

import collect.ArrayFrozenList;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * DefaultTrackSelector's TrackInfo.Factory (private in ExoPlayer): one entry per track of a group.
 */
public interface TrackInfoFactory {
    /**
     * formatSupport holds one entry per track of trackGroup, in the group's track order.
     */
    ArrayFrozenList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
}
