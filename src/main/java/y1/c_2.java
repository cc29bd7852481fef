package y1;

import java.io.File;

/** Glide's Encoder under its compiled name: l = encode. */
public interface c_2 {
    boolean l(Object data, File file, m_2 options);
}
