package o4;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's Util under its compiled name: E = parseXsDateTime. */
public final class c0_2 {
    private c0_2() {
    }

    public static long E(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
