package common;

import java.lang.ref.ReferenceQueue;

/** Glide's ActiveResources as its cleanup runnable sees it: the queue of collected references and their cleanup. */
public abstract class ActiveResources {
    /**
     * Weak references registered with this queue are enqueued here once they are collected.
     */
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    /** Drops the collected reference's entry. */
    public abstract void cleanupActiveReference(ResourceWeakReference reference);
}
