package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of the ad SDK's shared background pool. */
public final class PoolThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        // The counter starts at 1 and is atomic, so threads are named #1, #2, … without repeats.
        return new Thread(runnable, "BackgroundTask #" + count.getAndIncrement());
    }
}
