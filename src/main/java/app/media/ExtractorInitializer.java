/*
 * Points a MediaExtractor at the decoder's source data, which may fail with IOException.
 */
package app.media;

import android.media.MediaExtractor;

import java.io.IOException;

/** Glide's VideoDecoder.MediaInitializer, the extractor half. */
public interface ExtractorInitializer {
    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;
}
