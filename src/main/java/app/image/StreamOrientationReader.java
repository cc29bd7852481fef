package app.image;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * R8-merged reader; kind 12 is Glide's stream OrientationReader: asks the parser for the stream's
 * orientation, then rewinds the stream to its mark for the next parser.
 */
public final class StreamOrientationReader implements OrientationReader {
    public final InputStream stream;
    public final int kind;
    public final ArrayPool pool;

    public StreamOrientationReader(InputStream stream, int kind, ArrayPool pool) {
        this.stream = stream;
        this.kind = kind;
        this.pool = pool;
    }

    @Override
    public int read(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(stream, pool);
        } finally {
            stream.reset();
        }
    }
}
