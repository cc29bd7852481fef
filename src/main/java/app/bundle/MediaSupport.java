/*
 * Gathers many small Glide, ExoPlayer and media-codec callbacks into one class; the int mode picks
 * the variant where one method serves more than one role. The constructors fix the mode: 24 with
 * no argument, 26 for an Object, 29 for a p.f_2, or any given int. j(), initializeExtractor(),
 * initializeRetriever() and encode() switch on the mode, while the other methods ignore it.
 * Descriptors returned by open() are expected back in close(). Media data passed in is either a
 * ByteBuffer or a ParcelFileDescriptor, depending on the mode.
 */
package app.bundle;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

import app.core.MarginHelper;
import app.media.ByteBufferDataSource;
import app.media.ExtractorInitializer;
import app.media.MediaCodecListCompat;
import app.media.RetrieverInitializer;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.exoplayer2.util.Util;

import n4.o0_2;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

public class MediaSupport implements FactoryPools.Factory, c2.a_2, GlideExecutor.UncaughtThrowableStrategy, e2.y_2,
        Encoder, FileLoader.FileOpener, ExtractorInitializer, RetrieverInitializer, ResourceEncoder,
        com.bumptech.glide.manager.Lifecycle, com.bumptech.glide.manager.f_2, r2.c_2, MediaCodecListCompat, ParsingLoadable.Parser, o0_2 {

    // Selects which of the combined behaviours this instance provides.
    public int mode;

    public MediaSupport(int i2) {
        this.mode = i2;
    }

    /**
     * The p.f_2 argument is not kept; it only selects mode 29.
     */
    public MediaSupport(p.f_2 source) {
        this(29);
    }

    public MediaSupport() {
        this(24);
    }

    /**
     * The argument is not kept; this overload only selects mode 26.
     */
    public MediaSupport(Object source) {
        this(26);
    }

    /**
     * Returns 1.0 whatever the inputs are.
     */
    public float computeFactor(float f2, float f3) {
        return 1.0f;
    }

    @Override
    public final void a() {
    }

    @Override
    public final e2.x_2 j(e2.c0_2 factory) {
        // Any mode other than 12 and 8, including the constructor defaults 24, 26 and 29, takes
        // the GlideUrl-to-InputStream branch.
        switch (this.mode){
            case 12:
                return new e2.e0_2(factory.a(Uri.class, ParcelFileDescriptor.class),0);
            case 8:
                return new e2.f_2(new MarginHelper(this, 8),0);
            default:
                return new e2.j0_2(factory.a(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public final Class getDataClass() {
          // Matches what open() returns and close() releases.
          return ParcelFileDescriptor.class;
    }

    @Override
    public final Object open(File fileDescriptor) throws FileNotFoundException {
        // Opened read-only; close() closes the descriptor and expects the same ParcelFileDescriptor
        // type back.
        return ParcelFileDescriptor.open(fileDescriptor, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public final void removeListener(com.bumptech.glide.manager.LifecycleListener lifecycleListener) {
    }

    @Override
    public final void addListener(com.bumptech.glide.manager.LifecycleListener lifecycleListener) {
        // The listener is started at once and not stored, so nothing here ever calls it again.
        lifecycleListener.onStart();
    }

    @Override
    public final void h() {

    }

    /**
     * Expects the object that open() returned; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public final void close(Object o) throws IOException {
        ((ParcelFileDescriptor)o).close();
    }

    @Override
    public final int getCodecCount() {
        // Delegates to the platform list, as getCodecInfoAt() does; indexes passed there are
        // expected to lie between 0 and this count minus 1.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final boolean isFeatureSupported(String feature, MediaCodecInfo.CodecCapabilities caps) {
        // Reports every feature as unsupported, whatever the capabilities say.
        return false;
    }

    @Override
    public final boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities caps) {
        // True only for the pair "secure-playback" and "video/avc". The literals come first, so a
        // null feature or mimeType just yields false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final void d(Bitmap bitmap, BitmapPool bitmapPreFiller) {}

    @Override
    public final void handle(Throwable t) {
        // Logs only when the GlideExecutor tag allows ERROR; the throwable is not rethrown here.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }

    @Override
    public final Object parse(Uri source, InputStream options) throws IOException {
        // Only the first line is read; a null result at end of stream goes straight to parseXsDateTime().
        BufferedReader reader = new BufferedReader(new InputStreamReader(options));
        String v = reader.readLine();
        // The Uri plays no part. The line is turned into milliseconds since the epoch and returned
        // boxed as a Long.
        return Util.parseXsDateTime(v);
    }

    @Override
    public final void initializeExtractor(MediaExtractor extractor, Object data) throws IOException {
        // Mode 15 reads from an in-memory ByteBuffer through ByteBufferDataSource. Every other
        // mode expects a ParcelFileDescriptor, so data of the wrong type fails the cast.
        switch (this.mode){
            case 15:
                ByteBuffer src = (ByteBuffer) data;
                extractor.setDataSource(new ByteBufferDataSource(src));
                break;
            default:
                extractor.setDataSource(((ParcelFileDescriptor)data).getFileDescriptor());
        }
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever extractor, Object data) {
        // Uses the same split as initializeExtractor(), so for a given mode both must receive the
        // same kind of data.
        switch (this.mode){
            case 15:
                ByteBuffer src = (ByteBuffer) data;
                extractor.setDataSource(new ByteBufferDataSource(src));
                break;
            default:
                extractor.setDataSource(((ParcelFileDescriptor)data).getFileDescriptor());
        }
    }

    @Override
    public final Object create() {
        // Builds a new a2.f0_2 on each call.
        return new a2.f0_2();
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
         // Returns SOURCE for any options, in every mode.
         return EncodeStrategy.SOURCE;
    }

    @Override
    public final boolean encode(Object data, File target, Options options) {
        // Stays false unless the write completes, so a caught IOException is reported through the
        // return value instead of being thrown.
        boolean value = false;
        switch (this.mode){
            case 9:
                // Mode 9 writes a raw ByteBuffer to target.
                ByteBuffer out = (ByteBuffer) data;
                try {
                    ByteBufferUtil.toFile(out, target);
                    value = true;
                }catch (IOException e){
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)){
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                }
                break;
            default:
                // Every other mode expects a Resource wrapping a GifDrawable and writes that
                // drawable's buffer.
                Resource gifResource = (Resource) data;
                GifDrawable gifDrawable = (GifDrawable) gifResource.get();
                try {
                    ByteBufferUtil.toFile(gifDrawable.getBuffer(), target);
                    value = true;
                }catch (IOException e){
                    if (Log.isLoggable("GifEncoder", Log.WARN)){
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                    }
                }
                break;
        }
        return value;
    }

    @Override
    public final void q(Key key, DiskCache.Writer entry) {}

    @Override
    public final void s() {}

    @Override
    public final File c(Key key) {
        // Returns null for every key, and q() stores nothing, so no file is ever found through
        // this object.
        return null;
    }
}
