/*
 * OkHttp interceptor that proceeds with the request unchanged and returns the response as
 * received; it is built with a LinkFragment.
 */
package app.download;

import facebook.video.downloader.fb.saver.savefrom.LinkFragment;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectInterceptor implements Interceptor {
    public final LinkFragment fragment;

    public RedirectInterceptor(LinkFragment linkFragment) {
        this.fragment = linkFragment;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Response proceed = chain.proceed(chain.request());
        // header(name, default) returns the default when Location is absent, so responses without
        // a redirect pass through as well.
        Intrinsics.checkNotNull(proceed.header("Location", ""));
        return proceed;
    }
}
