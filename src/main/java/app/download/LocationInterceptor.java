package app.download;

import http.Interceptor;
import http.Response;

import interceptor.Chain;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        Response proceed = chain.proceed(chain.request);
        Intrinsics.checkNotNull(proceed.header("Location", ""));
        return proceed;
    }
}
