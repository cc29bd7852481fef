/*
 * Groups empty hash maps, hash sets and an invalidated flag with no methods of its own, so callers
 * work on the collections directly through the public fields.
 */
package app.registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ComponentRegistry {
    public final HashMap values = new HashMap();
    public final HashMap listeners = new HashMap();
    public final HashMap callbacks = new HashMap();
    public final HashSet keys = new HashSet();
    public final HashSet tags = new HashSet();
    public final HashSet removed = new HashSet();
    public final HashMap attributes = new HashMap();
    /**
     * Keys are held weakly, so an entry vanishes once its key is otherwise unreachable.
     */
    public final WeakHashMap weakTargets = new WeakHashMap();
    public boolean invalidated;
}
