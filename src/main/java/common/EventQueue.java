package common;

import java.lang.ref.ReferenceQueue;

/** Glide's ActiveResources as its cleanup runnable sees it: the queue of collected references and their cleanup. */
public abstract class EventQueue {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    /** Drops the collected reference's entry (cleanupActiveReference). */
    public abstract void handle(Event event);
}
