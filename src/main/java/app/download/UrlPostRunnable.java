package app.download;

import android.app.Dialog;

import connection.RealCall;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

import http.FormBody;
import http.HttpClient;
import http.RequestBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import util.Helpers;
import util.UrlEncoder;

public final class UrlPostRunnable implements Runnable {
    public final int kind;
    public final String url;

    public UrlPostRunnable(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String str = this.url;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "$str");
                Helpers.loadUrl(str, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "$urlstr");
                MainActivity mainActivity = MainActivity.instance;
                Intrinsics.checkNotNull(mainActivity);
                Dialog dialog = mainActivity.loadingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                HttpClient httpClientImpl = MainActivity.httpClient;
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url("http://203.0.113.10/targetlook.php");
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                arrayList.add(UrlEncoder.canonicalize("url", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                arrayList2.add(UrlEncoder.canonicalize(str, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                requestBuilder.method("POST", new FormBody(arrayList, arrayList2));
                androidx.appcompat.widget.w_2 requestImpl = requestBuilder.build();
                new RealCall(httpClientImpl, requestImpl, false).enqueue(new Helpers(0));
                return;
        }
    }
}
