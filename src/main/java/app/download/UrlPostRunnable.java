/*
 * Runnable around one URL with two uses, picked by kind: kind 0 passes the URL to Helpers.loadUrl
 * with false, and any other kind shows the activity's loading dialog and POSTs the URL as a form
 * field named "url" to the server's targetlook.php endpoint.
 */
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
        String url = this.url;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(url, "$str");
                Helpers.loadUrl(url, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(url, "$urlstr");
                // Relies on the static MainActivity.instance and its loadingDialog; checkNotNull
                // throws if either is null, before any request is sent.
                MainActivity mainActivity = MainActivity.instance;
                Intrinsics.checkNotNull(mainActivity);
                Dialog dialog = mainActivity.loadingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                OkHttpClient client = MainActivity.httpClient;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(MainActivity.serverUrl + "/targetlook.php");
                ArrayList names = new ArrayList<>();
                ArrayList values = new ArrayList<>();
                // Names and values go into two parallel lists that FormBody pairs by index, and
                // both are encoded with the same reserved-character set.
                names.add(UrlEncoder.canonicalize("url", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                values.add(UrlEncoder.canonicalize(url, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
                requestBuilder.method("POST", new FormBody(names, values));
                Request request = requestBuilder.build();
                // enqueue runs the call on the client's dispatcher, so run returns at once;
                // Helpers(0) receives the response or the failure.
                new RealCall(client, request, false).enqueue(new Helpers(0));
                return;
        }
    }
}
