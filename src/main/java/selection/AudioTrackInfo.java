/*
 * Holds one candidate audio track as the selection code sees it: the renderer and group it comes
 * from, its index in that group, and the parameters and support flags it is judged by. trackIndex
 * must be a valid index into trackGroup, since the constructor reads the track's Format from the
 * group.
 */
package selection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * DefaultTrackSelector's AudioTrackInfo (private in ExoPlayer): one audio track of a group with
 * the selection inputs it was made from.
 */
public final class AudioTrackInfo {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;
    public final boolean hasMappedVideoTracks;

    public AudioTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            DefaultTrackSelector.Parameters parameters, int formatSupport, boolean hasMappedVideoTracks) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // The Format is read once here, so format always matches trackGroup and trackIndex.
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
    }
}
