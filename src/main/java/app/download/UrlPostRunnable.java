package app.download;

import android.app.Dialog;

import okhttp3.internal.connection.RealCall;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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
                OkHttpClient httpClientImpl = MainActivity.httpClient;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(MainActivity.serverUrl + "/targetlook.php");
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                arrayList.add(UrlEncoder.canonicalize("url", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                arrayList2.add(UrlEncoder.canonicalize(str, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                requestBuilder.method("POST", new FormBody(arrayList, arrayList2));
                Request requestImpl = requestBuilder.build();
                new RealCall(httpClientImpl, requestImpl, false).enqueue(new Helpers(0));
                return;
        }
    }
}
