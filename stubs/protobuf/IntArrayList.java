// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use: its IntArrayList
// (package-private there), with its empty list.
package protobuf;

import java.util.Arrays;

public class IntArrayList extends AbstractProtobufList<Integer> implements com.google.protobuf.Internal.IntList {
    /**
     * Public here; protobuf keeps it private behind emptyList(), which this class lacks.
     */
    public static final IntArrayList EMPTY_LIST = new IntArrayList();
    static {
        EMPTY_LIST.makeImmutable();
    }

    private int[] array = new int[10];
    private int size;

    public int getInt(int index) { checkIndex(index); return array[index]; }
    public void addInt(int value) { add(size, value); }
    public int setInt(int index, int value) {
        ensureIsMutable();
        checkIndex(index);
        int old = array[index];
        array[index] = value;
        return old;
    }

    @Override public Integer get(int index) { return getInt(index); }
    @Override public int size() { return size; }
    @Override public Integer set(int index, Integer value) { return setInt(index, value); }

    @Override
    public void add(int index, Integer value) {
        ensureIsMutable();
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        if (size == array.length) array = Arrays.copyOf(array, size * 3 / 2 + 1);
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int value = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public IntArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) throw new IllegalArgumentException();
        IntArrayList copy = new IntArrayList();
        copy.array = Arrays.copyOf(array, capacity);
        copy.size = size;
        return copy;
    }
}
