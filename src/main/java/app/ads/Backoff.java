package app.ads;

import android.os.SystemClock;

/**
 * Keeps track of a backoff delay.
 */
public final class Backoff {
    /**
     * Starts with a 2-second delay, measured from creation on the elapsed-realtime clock.
     */
    public long lastTime = SystemClock.elapsedRealtime();
    public long delay = 2000L;

}
