package sdk;

import java.util.concurrent.CountDownLatch;

/**
 * The install's experiment bits: a seed kept under "expbits" and one value per experiment key
 * (common.Keys), filled by the SDK start (SdkRunnable case 21), which then opens the latch.
 */
public final class ExpBits {
    /**
     * Readers wait here before reading seed or bits. The count of 1 means a single countDown
     * releases every waiter.
     */
    public static final CountDownLatch latch = new CountDownLatch(1);
    public static volatile long seed;
    /**
     * Volatile, so an array set on the start thread is seen by the threads reading it.
     */
    public static volatile long[] bits;

    private ExpBits() {
    }
}
