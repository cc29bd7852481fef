// Replacement: how the tracker's dispatcher posts: its timeout and whether bodies are gzipped.
package batching;

public final class SendConfig {
    public static final String TAG = "PacketSender";
    public final long timeoutMs;
    public final boolean gzip;

    public SendConfig(long timeoutMs, boolean gzip) {
        this.timeoutMs = timeoutMs;
        this.gzip = gzip;
    }
}
