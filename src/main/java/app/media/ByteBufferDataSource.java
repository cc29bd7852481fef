/*
 * Lets the media framework read a video held in memory by absolute position, with the buffer's
 * limit as the end of the data.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Glide's ByteBuffer MediaDataSource: reads the video from a buffer. */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        // A read at or past the limit returns -1, meaning end of data.
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        // For example, with limit 100, position 90 and size 32, only 10 bytes are copied and 10 is
        // returned.
        int count = Math.min(size, buffer.remaining());
        buffer.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
