// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use: its ProtobufArrayList
// (package-private there), with its empty list.
package protobuf;

import java.util.ArrayList;
import java.util.List;

public class ProtobufArrayList<E> extends AbstractProtobufList<E> {
    /**
     * Public and raw here; protobuf keeps it private behind a generic emptyList(), which this
     * class lacks.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList();
    static {
        EMPTY_LIST.makeImmutable();
    }

    private final List<E> list;

    public ProtobufArrayList() { this(new ArrayList<E>(0)); }
    private ProtobufArrayList(List<E> list) { this.list = list; }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) throw new IllegalArgumentException();
        List<E> copy = new ArrayList<E>(capacity);
        copy.addAll(list);
        return new ProtobufArrayList<E>(copy);
    }

    @Override public E get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
    @Override public void add(int index, E element) { ensureIsMutable(); list.add(index, element); modCount++; }
    @Override public E set(int index, E element) { ensureIsMutable(); modCount++; return list.set(index, element); }
    @Override public E remove(int index) { ensureIsMutable(); modCount++; return list.remove(index); }
}
