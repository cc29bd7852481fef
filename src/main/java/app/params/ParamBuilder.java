package app.params;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the query parameters the ad SDK appends to a banner's click URL and reports with a shown
 * banner: toString() is "&key=value" for each added pair in order, URL-encoded ("" when none).
 * Built as (26), the kind of the R8-merged class it came from.
 */
public final class ParamBuilder {
    public final int kind;
    public final StringBuilder query = new StringBuilder();

    public ParamBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Each call appends a pair, so repeated keys appear twice; add("a b", "x&y") appends
     * "&a+b=x%26y".
     */
    public final ParamBuilder add(String key, String value) {
        this.query.append('&').append(encode(key)).append('=').append(encode(value));
        return this;
    }

    public final ParamBuilder put(String key, String value) {
        return add(key, value);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final String toString() {
        return this.query.toString();
    }
}
