package r2;

import java.io.File;

/** Glide's DiskCache under its compiled name: c = get, q = put, s = clear. */
public interface c_2 {
    File c(y1.j_2 key);

    void q(y1.j_2 key, a2.k_2 writer);

    void s();
}
