package common;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Glide's ActiveResources.ResourceWeakReference: a weak reference to an active resource, queued when it is collected. */
public class ResourceWeakReference extends WeakReference<Object> {
    /**
     * Held strongly, so the entry can still be found and removed after the resource itself has
     * been collected.
     */
    public final Object key;

    public ResourceWeakReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
