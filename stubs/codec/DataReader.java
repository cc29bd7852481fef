// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedInputStream is a thin alias of protobuf.CodedInputStream.
// The InputStream constructor, readString and readLong serve the ad SDK's prefs file (app.core.PrefsStore):
// a malformed or cut file is reported as codec.DataFormatException, as the store expects.
package codec;

import java.io.IOException;
import java.io.InputStream;

public class DataReader extends protobuf.CodedInputStream {
    public DataReader(com.google.protobuf.CodedInputStream in) {
        super(in);
    }

    public DataReader(InputStream in) {
        super(com.google.protobuf.CodedInputStream.newInstance(in));
    }

    @Override
    public String readString() throws IOException {
        try {
            return super.readString();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new DataFormatException(e.getMessage());
        }
    }

    /** A varint-coded long (readInt64). */
    public long readLong() throws IOException {
        try {
            return in.readInt64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new DataFormatException(e.getMessage());
        }
    }
}
