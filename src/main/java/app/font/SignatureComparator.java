package app.font;

import java.util.Comparator;

/** AndroidX FontProvider's byte-array comparator (private in the jar): by length, then byte by byte. */
public final class SignatureComparator implements Comparator<byte[]> {
    public final int kind;

    public SignatureComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(byte[] left, byte[] right) {
        if (left.length != right.length) {
            return left.length - right.length;
        }
        for (int i = 0; i < left.length; i++) {
            if (left[i] != right[i]) {
                // Bytes are signed: (byte) 0x80 minus 0x01 gives -129, so 0x80 sorts before 0x01.
                return left[i] - right[i];
            }
        }
        return 0;
    }
}
