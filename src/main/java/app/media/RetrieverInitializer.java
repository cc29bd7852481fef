package app.media;

import android.media.MediaMetadataRetriever;

/** Glide's VideoDecoder.MediaInitializer, the retriever half. */
public interface RetrieverInitializer {
    /**
     * Sets the retriever's source from data; declares no checked exception.
     */
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
