/*
 * Persists a map from String keys to protobuf messages as one preference string. It loads lazily
 * on first use and rewrites the whole string after each mutation. Every Map method calls load
 * first, which parses the stored text into the cache only once; the mutators then call save.
 */
package app.ads;

import android.util.Base64;

import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Storage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class InstallTrackingMap implements Map {

    public final Parser parser;
    public HashMap<String, MessageLite> cache;

    public InstallTrackingMap(Parser parser) {
        this.parser = parser;
    }

    public final void load() {
        if (cache == null) {
            cache = new HashMap<>();
            PreferenceStats settings = SettingsHolder.prefs;
            String serialized = Storage.instance.prefs().getString("InstallTrackingMap", "");
            // Entries are newline-separated "key base64" pairs; an empty stored string splits into
            // one empty entry, which has no space and is skipped.
            String[] entries = serialized.split("\n");
            for (String entry : entries) {
                // Limit 2 splits at the first space only, so a key with a space or newline does
                // not round-trip; the base64 part holds neither.
                String[] entrySplit = entry.split(" ", 2);
                if (entrySplit.length == 2) {
                    String key = entrySplit[0];
                    MessageLite value =
                            MessageCodec.decode(parser, entrySplit[1]);
                    // Empty keys and values MessageCodec cannot decode are dropped, so a bad line
                    // loses only its own entry.
                    if (key.length() > 0 && value != null) {
                        cache.put(entrySplit[0], value);
                    }
                }
            }
        }
    }

    /**
     * Needs cache already loaded, which every mutator ensures first. Flag 2 is Base64.NO_WRAP;
     * wrapped output would insert newlines that load would split into separate entries.
     */
    public final void save() {
        StringBuilder builder = new StringBuilder();
        for (Entry<String, MessageLite> e : cache.entrySet()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(e.getKey());
            builder.append(" ");
            builder.append(Base64.encodeToString(e.getValue().toByteArray(), 2));
        }
        String serialized = builder.toString();
        PreferenceStats settings = SettingsHolder.prefs;
        PrefsStore prefs = Storage.instance.prefs();
        PrefsEditor editor = new PrefsEditor(prefs);
        editor.putString("InstallTrackingMap", serialized);
        Storage.apply(editor);
    }

    @Override
    public final void clear() {
        load();
        cache.clear();
        save();
    }

    @Override
    public final boolean containsKey(Object key) {
        load();
        return cache.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        load();
        return cache.containsValue(value);
    }

    /**
     * The returned sets and collection are live views of the cache; changes made through them are
     * not stored until the next put, putAll, remove or clear.
     */
    @Override
    public final Set entrySet() {
        load();
        return cache.entrySet();
    }

    @Override
    public final Object get(Object key) {
        load();
        return cache.get(key);
    }

    @Override
    public final boolean isEmpty() {
        load();
        return cache.isEmpty();
    }

    @Override
    public final Set keySet() {
        load();
        return cache.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        load();
        Object oldValue = cache.put((String) key, (MessageLite) value);
        save();
        return oldValue;
    }

    @Override
    public final void putAll(Map t) {
        load();
        cache.putAll(t);
        save();
    }

    @Override
    public final Object remove(Object key) {
        load();
        Object oldValue = cache.remove(key);
        save();
        return oldValue;
    }

    @Override
    public final int size() {
        load();
        return cache.size();
    }

    @Override
    public final Collection values() {
        load();
        return cache.values();
    }

}
