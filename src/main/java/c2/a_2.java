package c2;

import android.graphics.Bitmap;

/** Glide's Downsampler.DecodeCallbacks under its compiled name: a = onObtainBounds, d = onDecodeComplete. */
public interface a_2 {
    void a();

    void d(Bitmap downsampled, b2.d_2 bitmapPool);
}
