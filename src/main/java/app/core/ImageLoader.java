/*
 * Loads a picture from an address on a two-thread pool and sets it on an ImageView on the main
 * thread. The view's tag holds the address last asked for it. A result is applied, and the
 * optional listener told, only when the tag still matches, so a view reused for another address
 * never shows an old picture.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the banners' icons: fetches the picture at an address off the main thread and sets it
 * on the image view, unless the view was given another address in the meantime.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * With two threads, at most two downloads run at once; later ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void load(final ImageView view, final String url) {
        load(view, url, null);
    }

    /**
     * As load(view, url); once the picture is set on the view, the listener (if any) gets it.
     */
    public void load(final ImageView view, final String url, final Listener listener) {
        // Setting the tag before the empty check means a null or empty address also cancels any
        // earlier load still pending for this view.
        view.setTag(url);
        if (url == null || url.isEmpty()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                // A failed or undecodable download posts nothing: the view keeps its picture and
                // the listener is not called.
                if (bitmap == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                            if (listener != null) {
                                listener.onResult(bitmap);
                            }
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // Any status other than 200 counts as no picture; decodeStream itself gives null
                // for data it cannot decode.
                if (connection.getResponseCode() != 200) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every failure, including a timeout after 10 seconds, is only logged and turned into
            // null.
            Log.println(Log.DEBUG, "AppBrain", "Image not loaded: " + url + " " + e);
            return null;
        }
    }
}
