package app.image;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Glide's ImageHeaderParserUtils.OrientationReader (not public in the jar): one parser's orientation of a source. */
public interface OrientationReader {
    /**
     * Returns the orientation this parser finds; a failing read throws IOException.
     */
    int read(ImageHeaderParser parser) throws IOException;
}
