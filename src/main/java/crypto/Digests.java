package crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The ad SDK's digest of a certificate: MD5 (16 bytes). */
public final class Digests {
    private Digests() {
    }

    public static byte[] digest(byte[] data) {
        try {
            // A new MessageDigest is taken on each call, so calls on different threads share no
            // digest state.
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
