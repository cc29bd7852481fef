package n4;

import java.io.FilterInputStream;
import java.io.InputStream;

/** ExoPlayer's DataSourceInputStream under its compiled name: the loaded data as a stream. */
public class p_2 extends FilterInputStream {
    public p_2(InputStream in) {
        super(in);
    }
}
