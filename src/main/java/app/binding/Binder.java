package app.binding;

/**
 * protobuf-lite's ByteString.ByteArrayCopier (package-private in the library): copies a range
 * of a byte array.
 */
public interface Binder {
    /**
     * For start 2 and length 3, the copy holds data[2] to data[4].
     */
    byte[] copyBytes(byte[] data, int start, int length);
}
