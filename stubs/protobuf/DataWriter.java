// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK uses; the buffered
// CodedOutputStream over a stream (CodedOutputStream.newInstance(out, bufferSize)) as the ad SDK's prefs file
// writer calls it: untagged strings and varint longs, position = bytes not yet flushed to the stream.
package protobuf;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DataWriter extends WriterBase {
    public final CodedOutputStream out;
    public int position;
    private int flushed;

    public DataWriter(OutputStream stream, int bufferSize) {
        out = CodedOutputStream.newInstance(stream, bufferSize);
    }

    public void writeString(String value) throws IOException {
        out.writeStringNoTag(value);
        track();
    }

    /** Room for this many bytes in the buffer: the real stream makes its own room on every write. */
    public void writeInt(int bytes) {
    }

    /** An unsigned varint (writeUInt64NoTag). */
    public void writeLong(long value) throws IOException {
        out.writeUInt64NoTag(value);
        track();
    }

    public void flushBuffer() throws IOException {
        out.flush();
        flushed = out.getTotalBytesWritten();
        position = 0;
    }

    private void track() {
        position = out.getTotalBytesWritten() - flushed;
    }
}
