package h2;

import android.media.MediaMetadataRetriever;

/** Glide's VideoDecoder.MediaInitializer, the retriever half: p = initialize. */
public interface e0_2 {
    void p(MediaMetadataRetriever retriever, Object data);
}
