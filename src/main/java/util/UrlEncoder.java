package util;

import java.nio.charset.Charset;

import okhttp3.HttpUrl;

/** OkHttp's percent-encoding of URL and form parts; mask marks the arguments left at their defaults. */
public final class UrlEncoder {
    /**
     * A set mask bit replaces that argument with its default. Bit 4 (encodeSet) has no default, so
     * it changes nothing. For example, mask 3 encodes from 0 to input.length(), whatever pos and
     * limit were.
     */
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                                      boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        // a set bit of mask (from the first argument after input) takes that argument's default
        return HttpUrl.Companion.canonicalize$okhttp(input, (mask & 1) != 0 ? 0 : pos,
                (mask & 2) != 0 ? input.length() : limit, encodeSet, (mask & 8) == 0 && alreadyEncoded,
                (mask & 16) == 0 && strict, (mask & 32) == 0 && plusIsSpace, (mask & 64) == 0 && unicodeAllowed,
                (mask & 128) != 0 ? null : charset);
    }
}
