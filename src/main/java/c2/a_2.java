package c2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's Downsampler.DecodeCallbacks under its compiled name: a = onObtainBounds, d = onDecodeComplete. */
public interface a_2 {
    void a();

    /**
     * d receives the downsampled bitmap together with the bitmap pool.
     */
    void d(Bitmap downsampled, BitmapPool bitmapPool);
}
