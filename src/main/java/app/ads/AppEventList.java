/*
 * Keeps a list of protobuf events mirrored in the local preference store under "SendAppEvents",
 * one Base64 string per line. Every List method first calls ensureLoaded, which parses the stored
 * text with the given parser on first use only. Each mutating method then rewrites the whole list
 * through saveToPrefs, and adds run trimIfOversized first, so a list past 32 entries is cut before
 * it is stored. Iterators, list iterators and subList views write to the backing list without
 * saving, so such changes reach storage only on the next mutating call.
 */
package app.ads;

import android.util.Base64;

import app.util.SdkLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Storage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class AppEventList implements List<MessageLite> {
    public ArrayList<MessageLite> events;
    public final Parser parser;

    public AppEventList(Parser parser) {
        this.parser = parser;
    }

    /**
     * An empty stored string still yields one empty line for decode. Only non-null results are
     * kept, so an unreadable line drops only itself.
     */
    public final void ensureLoaded() {
        if (this.events == null) {
            this.events = new ArrayList<>();
            SettingsHolder.prefs.getClass();
            String stored = Storage.instance.prefs().getString("SendAppEvents", "");
            for (String line : stored.split("\n")) {
                MessageLite event = MessageCodec.decode(this.parser, line);
                if (event != null) {
                    this.events.add(event);
                }
            }
            // Loading trims but does not save, so a trimmed stored list is rewritten only on the
            // next mutating call.
            trimIfOversized("init");
        }
    }

    /**
     * events must already be loaded; every caller here runs ensureLoaded first.
     */
    public final void saveToPrefs() {
        StringBuilder sb = new StringBuilder();
        Iterator<MessageLite> it = this.events.iterator();
        while (it.hasNext()) {
            MessageLite next = it.next();
            // Separators go only between entries, so an empty list stores an empty string.
            if (sb.length() > 0) {
                sb.append("\n");
            }
            // Flag 2 is Base64.NO_WRAP, which keeps each event on one line so that "\n" can
            // separate them.
            sb.append(Base64.encodeToString(next.toByteArray(), 2));
        }
        String data = sb.toString();
        SettingsHolder.prefs.getClass();
        PrefsStore localStore = Storage.instance.prefs();
        localStore.getClass();
        PrefsEditor editor = new PrefsEditor(localStore);
        editor.putString("SendAppEvents", data);
        Storage.apply(editor);
    }

    /**
     * source only labels the warning. Worked example: with 33 entries the loop removes original
     * indices 0, 2, 4 … 32 and stops when i reaches the shrinking size after 17 passes, leaving
     * the 16 entries that had odd indices.
     */
    public final void trimIfOversized(String source) {
        if (this.events.size() > 32) {
            SdkLog.warn("Collection size was " + this.events.size() + ", > 32 @" + source);
            // The bound is re-read each pass, so every other entry is dropped while the list shrinks
            for (int i = 0; i < this.events.size(); i++) {
                this.events.remove(i);
            }
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void add(int index, MessageLite event) {
        ensureLoaded();
        this.events.add(index, event);
        trimIfOversized("add_index");
        saveToPrefs();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection<? extends MessageLite> collection) {
        ensureLoaded();
        // An empty collection returns false here, so nothing is trimmed or saved.
        if (!this.events.addAll(index, collection)) {
            return false;
        }
        trimIfOversized("addAll");
        saveToPrefs();
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        ensureLoaded();
        // Saving after a clear stores an empty string.
        this.events.clear();
        saveToPrefs();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        ensureLoaded();
        return this.events.contains(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        ensureLoaded();
        return this.events.containsAll(collection);
    }

    @Override // java.util.List
    public final MessageLite get(int index) {
        ensureLoaded();
        return this.events.get(index);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        ensureLoaded();
        return this.events.indexOf(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        ensureLoaded();
        return this.events.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator<MessageLite> iterator() {
        ensureLoaded();
        return this.events.iterator();
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        ensureLoaded();
        return this.events.lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator<MessageLite> listIterator() {
        ensureLoaded();
        return this.events.listIterator();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        ensureLoaded();
        // Storage is rewritten only when an element was actually removed; the same holds for
        // removeAll and retainAll below.
        if (!this.events.remove(obj)) {
            return false;
        }
        saveToPrefs();
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        ensureLoaded();
        if (!this.events.removeAll(collection)) {
            return false;
        }
        saveToPrefs();
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        ensureLoaded();
        if (!this.events.retainAll(collection)) {
            return false;
        }
        saveToPrefs();
        return true;
    }

    @Override // java.util.List
    public final MessageLite set(int index, MessageLite event) {
        ensureLoaded();
        MessageLite previous = this.events.set(index, event);
        saveToPrefs();
        return previous;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        ensureLoaded();
        return this.events.size();
    }

    @Override // java.util.List
    public final List<MessageLite> subList(int fromIndex, int toIndex) {
        ensureLoaded();
        return this.events.subList(fromIndex, toIndex);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        ensureLoaded();
        return this.events.toArray();
    }

    @Override // java.util.List, java.util.Collection
    public final <T> T[] toArray(T[] array) {
        ensureLoaded();
        return (T[]) this.events.toArray(array);
    }

    @Override // java.util.List
    public final MessageLite remove(int index) {
        ensureLoaded();
        // A bad index throws from ArrayList before anything is saved.
        MessageLite remove = this.events.remove(index);
        saveToPrefs();
        return remove;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(MessageLite event) {
        ensureLoaded();
        // Trimming runs after the append, so the new event can be dropped: with 32 stored and one
        // added, the 33-entry trim removes even indices, including the new one at index 32.
        boolean add = this.events.add(event);
        trimIfOversized("add");
        saveToPrefs();
        return add;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection<? extends MessageLite> collection) {
        ensureLoaded();
        if (!this.events.addAll(collection)) {
            return false;
        }
        trimIfOversized("addAll");
        saveToPrefs();
        return true;
    }

    @Override // java.util.List
    public final ListIterator<MessageLite> listIterator(int index) {
        ensureLoaded();
        return this.events.listIterator(index);
    }
}
