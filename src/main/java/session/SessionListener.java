package session;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/** ExoPlayer's DrmSessionEventListener under the name LoadTarget uses. */
public interface SessionListener extends DrmSessionEventListener {
}
