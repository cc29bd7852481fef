// Stand-in: the ad SDK mediation server's answer to "conf" (ServerUrls.mediationServer), given by adserver.AdServer.
// It reads the MediationInfo posted and answers a plain SeriesRecord built from it: by default an AdMob entry (its
// adapter class is not in the app, so the waterfall skips it), then AppBrain's own entry, each for the ad id asked
// for; the series may be kept for limitSeconds.
package adserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MediationSeries {
    /** How long the client may keep a series (SeriesRecord.limit). */
    public volatile int limitSeconds = 600;
    /** The networks of the series (AdNetwork numbers), in order: the first has weight 1, the others 0. */
    public volatile int[] networks = {2, 1};

    /** The series for a MediationInfo: field 4 is its details, whose field 1 is the type and field 2 the ad id. */
    public byte[] answer(byte[] request) throws IOException {
        int type = 0;
        int adId = 0;
        CodedInputStream in = CodedInputStream.newInstance(request);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == 34) {
                CodedInputStream details = CodedInputStream.newInstance(in.readBytes().toByteArray());
                for (int t = details.readTag(); t != 0; t = details.readTag()) {
                    if (t == 8) {
                        type = details.readInt32();
                    } else if (t == 16) {
                        adId = details.readInt32();
                    } else {
                        details.skipField(t);
                    }
                }
            } else {
                in.skipField(tag);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBool(1, true);
        int[] series = networks;
        for (int network : series) {
            out.writeByteArray(2, entry(network, String.valueOf(adId)));
        }
        for (int i = 0; i < series.length; i++) {
            out.writeFloat(3, i == 0 ? 1f : 0f);
        }
        out.writeInt32(4, limitSeconds);
        out.writeString(5, "series-" + type + "-" + adId);
        out.flush();
        return bytes.toByteArray();
    }

    /** A NetworkConfig: 1 the network (AdNetwork number), 2 its tracking token, 3 the adapter's parameters. */
    private static byte[] entry(int network, String params) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(1, network);
        out.writeByteArray(2, ("net" + network).getBytes("UTF-8"));
        out.writeString(3, params);
        out.flush();
        return bytes.toByteArray();
    }
}
