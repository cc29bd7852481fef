package x1;

import java.nio.ByteBuffer;

/** Glide's StandardGifDecoder under its compiled name: d = the raw GIF data. */
public final class e_2 {
    public final ByteBuffer d;

    public e_2(ByteBuffer data) {
        this.d = data;
    }
}
