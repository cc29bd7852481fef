package app.ads;

import app.core.TaskQueue;

/**
 * Sends the SDK's periodic ping (AlertRunnable kind 2, at most once per "ping_interval" seconds)
 * one at a time on its own queue.
 */
public final class PingSender {
    public static PingSender instance;

    public final Object queue = new TaskQueue();

    /**
     * Created lazily under the class lock, so concurrent callers share one sender and one queue.
     */
    public static synchronized PingSender getInstance() {
        if (instance == null) {
            instance = new PingSender();
        }
        return instance;
    }
}
