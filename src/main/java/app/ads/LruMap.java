/*
 * Insertion-ordered map that drops its eldest entry once size exceeds 32.
 */
package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 32;
    }
}
