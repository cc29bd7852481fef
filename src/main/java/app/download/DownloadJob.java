/*
 * Holds the state of one download (source URL, target file name and stream, display title and
 * owning activity) plus a single-thread executor and a main-looper handler, which DownloadRunnable
 * uses to run the transfer and post UI updates.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadJob {
    public int downloadedBytes;
    public int totalBytes;
    public final String url;
    public final String fileName;
    public final OutputStream outputStream;
    public final String title;
    public final MainActivity activity;
    public final ExecutorService executor;
    public final Handler handler;

    public DownloadJob(String url, String fileName, FileOutputStream outputStream, String title, MainActivity activity) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.fileName = fileName;
        this.outputStream = outputStream;
        this.title = title;
        this.activity = activity;
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Truncated integer percent: 4096 of 16384 bytes gives 25, and 1 of 3 gives 33. A totalBytes
     * of 0 makes the double division NaN or infinite, which the int cast turns into 0 or
     * Integer.MAX_VALUE.
     */
    public final int getPercent() {
        return (int) ((double) this.downloadedBytes / this.totalBytes * 100);
    }
}
