package h2;

import android.media.MediaExtractor;

import java.io.IOException;

/** Glide's VideoDecoder.MediaInitializer, the extractor half: v = initializeExtractor. */
public interface o_2 {
    void v(MediaExtractor extractor, Object data) throws IOException;
}
