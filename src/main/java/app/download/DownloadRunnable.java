/*
 * Drives one DownloadJob through its life as small tasks chosen by kind. Kind 0 blocks on network
 * I/O and so has to run off the main thread: it posts kind 1 to the job's main-looper handler,
 * streams the HTTP body into the job's output stream while posting kind 2 after each chunk, and
 * ends by posting kind 3 on success or kind 4 on a bad status or an I/O error. The other kinds run
 * on the main thread through that handler and share MainActivity.pendingItems and the registered
 * download list, whose adapter they refresh and whose empty-list label they toggle.
 */
package app.download;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.internal.connection.RealCall;

import facebook.video.downloader.fb.saver.savefrom.DownloadFragment;
import facebook.video.downloader.fb.saver.savefrom.MainActivity;
import facebook.video.downloader.fb.saver.savefrom.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import sort.DownloadComparator;


public final class DownloadRunnable implements Runnable {
    // 0 runs the download, 1 announces its start, 2 reports progress, 4 ends a failed one, anything
    // else finishes it
    public final int kind;
    public final DownloadJob job;

    public DownloadRunnable(DownloadJob job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DownloadJob downloadJob = this.job;
                Intrinsics.checkNotNullParameter(downloadJob, "this$0");
                Handler handler = downloadJob.handler;
                // Posted rather than run here because kind 1 touches views and shows a toast,
                // which need the main thread; it is queued before any progress post, so the job
                // joins pendingItems first.
                handler.post(new DownloadRunnable(downloadJob, 1));
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Connecting is capped at 60 seconds, read and write allow 24 hours per socket
                // operation, and callTimeout bounds the call as a whole at 60 seconds.
                clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
                clientBuilder.readTimeout(24L, TimeUnit.HOURS);
                clientBuilder.writeTimeout(24L, TimeUnit.HOURS);
                clientBuilder.callTimeout(60, TimeUnit.SECONDS);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(downloadJob.url);
                // Sends a fixed desktop-browser User-Agent instead of OkHttp's default one.
                requestBuilder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36");
                Request request = requestBuilder.build();
                RealCall realCall = new RealCall(client, request, false);
                try {
                    // execute() blocks until the headers arrive and throws IOException on a
                    // connection failure or timeout, which the catch below turns into a kind 4
                    // post.
                    Response response = realCall.execute();
                    ResponseBody responseBody = response.body();
                    // Only 200 and 201 count as success; any other status, such as 206 or 404,
                    // closes the response and ends the job as failed before anything is written to
                    // the file.
                    if (response.code() != 200 && response.code() != 201) {
                        response.close();
                        handler.post(new DownloadRunnable(downloadJob, 4));
                        return;
                    }
                    InputStream inputStream = null;
                    try {
                        Intrinsics.checkNotNull(responseBody);
                        inputStream = responseBody.source().inputStream();
                        byte[] buffer = new byte[8192];
                        // contentLength() is -1 when the server sends no length, and the int cast
                        // wraps sizes above Integer.MAX_VALUE, so totalBytes can be negative and
                        // getPercent then gives a negative value.
                        downloadJob.totalBytes = (int) responseBody.contentLength();
                        int downloaded = 0;
                        while (true) {
                            // Each read fills at most 8192 bytes; a 20,000-byte body typically
                            // arrives as 8192, 8192 and 3616, which gives three progress posts
                            // before read returns -1.
                            int read = inputStream.read(buffer);
                            OutputStream outputStream = downloadJob.outputStream;
                            if (read == -1) {
                                outputStream.flush();
                                outputStream.close();
                                // Setting downloadedBytes to totalBytes makes getPercent report
                                // 100 at the end even when the bytes counted differ from the
                                // declared length.
                                downloadJob.downloadedBytes = downloadJob.totalBytes;
                                // Kind 3 reaches the default branch, which finishes the job on the
                                // main thread.
                                handler.post(new DownloadRunnable(downloadJob, 3));
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                            downloaded += read;
                            downloadJob.downloadedBytes = downloaded;
                            handler.post(new DownloadRunnable(downloadJob, 2));
                            outputStream.flush();
                        }
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(new DownloadRunnable(downloadJob, 4));
                }
                return;
            }
            case 4: {
                // The download failed: its file and its row go, and the user is told.
                DownloadJob failed = this.job;
                MainActivity activity = failed.activity;
                try {
                    // Errors while closing are ignored because the file is deleted next anyway.
                    failed.outputStream.close();
                } catch (IOException ignored) {
                }
                // The path is rebuilt from the gallery folder and the job's file name, so the
                // delete reaches the partial file only if the output stream was opened on that
                // same path.
                new File(activity.galleryFolder(), failed.fileName).delete();
                // Only this failure path removes a job from pendingItems; a finished job stays in
                // the list.
                MainActivity.pendingItems.remove(failed);
                activity.reloadGalleryFiles();
                // Calls the kind 2 refresh directly instead of posting it, so the list shows the
                // removal before the toast appears.
                new DownloadRunnable(failed, 2).run();
                Toast.makeText(activity, "Download of " + failed.title + " failed", Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                DownloadJob downloadJob = this.job;
                Intrinsics.checkNotNullParameter(downloadJob, "this$0");
                MainActivity mainActivity = downloadJob.activity;
                Vector<DownloadJob> vector = MainActivity.pendingItems;
                vector.add(downloadJob);
                Toast.makeText(mainActivity, "Start download " + downloadJob.title, Toast.LENGTH_LONG).show();
                // downloadFragment is null while no download list is registered; the cast expects
                // the registered list to be a DownloadFragment.
                DownloadListView listView = MainActivity.downloadFragment;
                if (listView != null) {
                    androidx.fragment.app.Fragment fragment = (DownloadFragment) listView;
                    try {
                        // requireView throws IllegalStateException while the fragment has no view,
                        // and the catch then skips the refresh.
                        View views = fragment.requireView();
                        RecyclerView.Adapter adapter = ((RecyclerView) views.findViewById(R.id.rv)).getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        // The tv_download label is hidden while at least one job is pending and
                        // shown when none are.
                        if (vector.size() > 0) {
                            views.findViewById(R.id.tv_download).setVisibility(View.GONE);
                        } else {
                            views.findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
                        }
                    } catch (IllegalStateException unused) {
                    }
                }
                return;
            }
            case 2: {
                DownloadJob downloadJob = this.job;
                Intrinsics.checkNotNullParameter(downloadJob, "this$0");
                // Same refresh as kind 1 but without adding anything; it is posted once per chunk
                // and also run directly by kind 4.
                DownloadListView listView = MainActivity.downloadFragment;
                if (listView != null) {
                    androidx.fragment.app.Fragment fragment = (DownloadFragment) listView;
                    try {
                        View views = fragment.requireView();
                        RecyclerView.Adapter adapter = ((RecyclerView) views.findViewById(R.id.rv)).getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        if (MainActivity.pendingItems.size() > 0) {
                            views.findViewById(R.id.tv_download).setVisibility(View.GONE);
                        } else {
                            views.findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
                        }
                    } catch (IllegalStateException unused) {
                    }
                }
                return;
            }
            default: {
                DownloadJob downloadJob = this.job;
                Intrinsics.checkNotNullParameter(downloadJob, "this$0");
                MainActivity mainActivity = downloadJob.activity;
                Vector<DownloadJob> vector = MainActivity.pendingItems;
                // Locking the Vector itself takes the same lock its own methods use, so an add or
                // remove from another thread cannot land in the middle of the sort.
                synchronized (vector) {
                    Collections.sort(vector, new DownloadComparator(4));
                }
                mainActivity.reloadGalleryFiles();
                DownloadListView listView = MainActivity.downloadFragment;
                if (listView != null) {
                    androidx.fragment.app.Fragment fragment = (DownloadFragment) listView;
                    try {
                        View views = fragment.requireView();
                        RecyclerView.Adapter adapter = ((RecyclerView) views.findViewById(R.id.rv)).getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        if (vector.size() > 0) {
                            views.findViewById(R.id.tv_download).setVisibility(View.GONE);
                        } else {
                            views.findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
                        }
                    } catch (IllegalStateException unused) {
                    }
                }
                // The toast uses the static MainActivity.instance, not the job's activity, and
                // checkNotNull throws if that field is null.
                MainActivity instance = MainActivity.instance;
                Intrinsics.checkNotNull(instance);
                Toast.makeText(instance, "Download of " + downloadJob.title + " done", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
