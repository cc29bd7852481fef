package app.core;

import java.util.concurrent.CountDownLatch;

/**
 * A value computed once by a Producer: start() computes it (the SDK start runs it on its background
 * thread), get() waits until it is there.
 */
public final class LazyValue {
    public final Producer producer;
    private final CountDownLatch ready = new CountDownLatch(1);
    private volatile Object value;

    public LazyValue(Producer producer) {
        this.producer = producer;
    }

    public void start() {
        // Double-checked: the lock is taken only while the value is still missing, so later calls
        // cost one count read.
        if (ready.getCount() > 0) {
            synchronized (this) {
                if (ready.getCount() > 0) {
                    value = producer.produce();
                    ready.countDown();
                }
            }
        }
    }

    public Object get() {
        try {
            // Blocks until start() has finished; if interrupted, it returns whatever value holds
            // (null before start) with the interrupt flag restored.
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
