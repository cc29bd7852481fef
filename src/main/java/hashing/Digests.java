/*
 * Derives a 64-bit number from a string by SHA-1 hashing its UTF-8 bytes and reading the first 8
 * digest bytes as a big-endian long.
 */
package hashing;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A 64-bit hash of a string: the first 8 bytes of its SHA-1. */
public final class Digests {
    private Digests() {
    }

    public static long hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(Charset.forName("UTF-8")));
            long value = 0;
            for (int i = 0; i < 8; i++) {
                // The 0xFF mask stops sign extension; without it, byte 0x80 would add -128 and set
                // all the high bits.
                value = (value << 8) | (digest[i] & 0xFF);
            }
            return value;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
