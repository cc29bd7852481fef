package r2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/** Glide's DiskCache under its compiled name: c = get, q = put, s = clear. */
public interface c_2 {
    /**
     * Entries are matched by Glide's Key, whose equals and hashCode decide which file belongs to a
     * key.
     */
    File c(Key key);

    void q(Key key, DiskCache.Writer writer);

    void s();
}
