package y1;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

/** Glide's ResourceEncoder under its compiled name: B = getEncodeStrategy. */
public interface p_2 extends Encoder {
    int B(Options options);
}
