// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses: its IntArrayList
// (package-private there); o1.f0_2 is a thin subclass (every instance is one, so both casts hold).
package codec;

import java.util.Arrays;

public class IntArrayList extends o1.j_2<Integer> implements o1.h0_2 {
    public static final o1.f0_2 EMPTY = new o1.f0_2();
    static {
        EMPTY.makeImmutable();
    }

    private int[] array = new int[10];
    private int size;

    public int getInt(int index) { checkIndex(index); return array[index]; }
    public int h(int index) { return getInt(index); }
    public void addInt(int value) { add(size, value); }
    public void i(int value) { addInt(value); }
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
    public o1.f0_2 mutableCopyWithCapacity(int capacity) {
        if (capacity < size) throw new IllegalArgumentException();
        o1.f0_2 copy = new o1.f0_2();
        ((IntArrayList) copy).array = Arrays.copyOf(array, capacity);
        ((IntArrayList) copy).size = size;
        return copy;
    }
}
