package ioutil;

import java.io.Closeable;

/** Stream helpers of the ad SDK. */
public final class Streams {
    private Streams() {
    }

    /** Closes the stream (null allowed), ignoring a failure. */
    public static void closeQuietly(Closeable closeable) {
        // A null stream is allowed.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
