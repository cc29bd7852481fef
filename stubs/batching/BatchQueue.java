// Replacement: the tracker's queue of hits; offline, they move to the Throttle's file, and back once online.
package batching;

import java.util.concurrent.LinkedBlockingDeque;

public final class BatchQueue {
    public final LinkedBlockingDeque<Request> items = new LinkedBlockingDeque<>();
    public final Throttle throttle;

    public BatchQueue(Throttle throttle) {
        this.throttle = throttle;
    }

    /** Returns whether there is something to send now: online with hits queued. */
    public boolean setReady(boolean online) {
        synchronized (throttle) {
            if (!throttle.loaded) {
                throttle.load();
                throttle.loaded = true;
            }
            if (online) {
                for (int i = throttle.entries.size() - 1; i >= 0; i--) {
                    items.offerFirst(throttle.entries.get(i));
                }
                throttle.entries.clear();
            } else {
                items.drainTo(throttle.entries);
            }
            throttle.save();
        }
        return online && !items.isEmpty();
    }
}
