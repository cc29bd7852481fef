/*
 * Lists the device's media codecs by index, and tells whether secure decoders are listed
 * separately and whether a feature is supported or required.
 */
package app.media;

import android.media.MediaCodecInfo;

/** ExoPlayer's MediaCodecUtil.MediaCodecListCompat (private in the jar). */
public interface MediaCodecListCompat {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
