package n4;

import android.net.Uri;

import java.io.IOException;

/** ExoPlayer's ParsingLoadable.Parser under its compiled name: e = parse. */
public interface p0_2 {
    Object e(Uri uri, p_2 input) throws IOException;
}
