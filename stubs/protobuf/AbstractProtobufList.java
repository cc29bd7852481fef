// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use. This is its list base
// (com.google.protobuf.AbstractProtobufList, package-private there), with the mutable flag as a public field the
// messages read and write.
package protobuf;

public abstract class AbstractProtobufList<E> extends java.util.AbstractList<E> implements com.google.protobuf.Internal.ProtobufList<E> {
    public boolean isMutable = true;

    @Override public boolean isModifiable() { return isMutable; }
    @Override public void makeImmutable() { isMutable = false; }

    protected void ensureIsMutable() {
        if (!isModifiable()) throw new UnsupportedOperationException();
    }

    protected void checkIndex(int index) {
        if (index < 0 || index >= size()) throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size());
    }
}
