package source;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

/** ExoPlayer's MediaSourceEventListener under the name LoadTarget uses. */
public interface SourceListener extends MediaSourceEventListener {
}
