package l3;

import android.media.MediaCodecInfo;

/** ExoPlayer's MediaCodecUtil.MediaCodecListCompat (private in the jar) under its compiled name. */
public interface v_2 {
    int g();

    MediaCodecInfo i(int index);

    boolean t();

    boolean f(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean n(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
