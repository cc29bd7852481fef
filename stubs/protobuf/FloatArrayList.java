// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use: its FloatArrayList
// (package-private there, with private array/size), the array and size public as the messages read them, with its
// empty list.
package protobuf;

import java.util.Arrays;

public class FloatArrayList extends AbstractProtobufList<Float> implements com.google.protobuf.Internal.FloatList {
    /**
     * Public here; protobuf keeps it private behind emptyList(), which this class lacks.
     */
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList();
    static {
        EMPTY_LIST.makeImmutable();
    }

    /**
     * Public here, unlike protobuf's private fields, so writing array or size directly skips the
     * mutable check and modCount.
     */
    public float[] array = new float[10];
    public int size;

    public void ensureIndexInRange(int index) { checkIndex(index); }
    public float getFloat(int index) { checkIndex(index); return array[index]; }
    public void addFloat(float value) { addFloat(size, value); }

    public void addFloat(int index, float value) {
        ensureIsMutable();
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        if (size == array.length) array = Arrays.copyOf(array, size * 3 / 2 + 1);
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
        modCount++;
    }

    public float setFloat(int index, float value) {
        ensureIsMutable();
        checkIndex(index);
        float old = array[index];
        array[index] = value;
        return old;
    }

    @Override public Float get(int index) { return getFloat(index); }
    @Override public int size() { return size; }
    @Override public Float set(int index, Float value) { return setFloat(index, value); }
    @Override public void add(int index, Float value) { addFloat(index, value); }

    @Override
    public Float remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        float value = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return value;
    }

    @Override
    public FloatArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) throw new IllegalArgumentException();
        FloatArrayList copy = new FloatArrayList();
        copy.array = Arrays.copyOf(array, capacity);
        copy.size = size;
        return copy;
    }
}
