package app.concurrent;

/**
 * The two okhttp3.internal.Util constants the project's copy of OkHttp's Dispatcher
 * (app.ads.BannerController, its second role) reads.
 */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    public static final String CLIENT_NAME = okhttp3.internal.Util.okHttpName;

    private HttpUtil() {
    }
}
