package app.ads;

import app.bundle.MediaInfo;

/**
 * One ping: asks the SDK's server for the remote settings (ConfigLoadTask, action "ai") with the
 * time of the ping; the answer replaces the remote settings (among them "app_alert").
 */
public final class PingTask implements Runnable {
    public final PingSender sender;

    public PingTask(PingSender sender) {
        this.sender = sender;
    }

    @Override
    public final void run() {
        MediaInfo request = new MediaInfo();
        // Milliseconds times 1000 give microseconds, for example 1 ms gives 1000 µs. Precision
        // stays at whole milliseconds.
        request.timestampMicros_ = System.currentTimeMillis() * 1000L;
        // Bit 4 marks the timestamp as set.
        request.bitField0_ |= 4;
        new ConfigLoadTask(request).execute();
    }
}
