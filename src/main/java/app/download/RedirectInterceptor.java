package app.download;

import facebook.video.downloader.fb.saver.savefrom.LinkFragment;

import http.Interceptor;
import http.Response;

import interceptor.Chain;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectInterceptor implements Interceptor {
    public final LinkFragment fragment;

    public RedirectInterceptor(LinkFragment linkFragment) {
        this.fragment = linkFragment;
    }

    @Override
    public final Response intercept(Chain chain) {
        Response proceed = chain.proceed(chain.request);
        Intrinsics.checkNotNull(proceed.header("Location", ""));
        return proceed;
    }
}
