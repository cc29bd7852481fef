/*
 * OkHttp interceptor that passes each request on unchanged and returns the response as received;
 * the Location lookup falls back to an empty string when the header is absent.
 */
package app.download;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Response proceed = chain.proceed(chain.request());
        Intrinsics.checkNotNull(proceed.header("Location", ""));
        return proceed;
    }
}
