// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use. This is its input stream
// (com.google.protobuf.CodedInputStream is final, so it is wrapped). The InputStream constructor, readString and
// readLong also serve the ad SDK's prefs file (app.core.PrefsStore): a malformed or cut file is reported as
// protobuf.InvalidProtocolBufferException, as the store expects.
package protobuf;

import java.io.IOException;
import java.io.InputStream;

public class CodedInputStream {
    public final com.google.protobuf.CodedInputStream in;

    public CodedInputStream(com.google.protobuf.CodedInputStream in) { this.in = in; }

    public CodedInputStream(InputStream in) { this(com.google.protobuf.CodedInputStream.newInstance(in)); }

    public int readTag() throws IOException { return in.readTag(); }
    public String readString() throws IOException {
        try {
            return in.readString();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
    public com.google.protobuf.ByteString readBytes() throws IOException { return in.readBytes(); }
    public int readInt32() throws IOException { return in.readInt32(); }
    public long readInt64() throws IOException { return in.readInt64(); }
    /** A varint-coded long (readInt64), its failure as this package's exception. */
    public long readLong() throws IOException {
        try {
            return in.readInt64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }
    public long readFixed64() throws IOException { return in.readFixed64(); }
    public double readDouble() throws IOException { return in.readDouble(); }
    public float readFloat() throws IOException { return in.readFloat(); }
    public boolean readBool() throws IOException { return in.readBool(); }
    @SuppressWarnings("unchecked")
    public <T> T readMessage(com.google.protobuf.Parser<?> parser, ExtensionRegistryLite registry) throws IOException {
        return (T) in.readMessage((com.google.protobuf.Parser<com.google.protobuf.MessageLite>) parser, registry.registry);
    }
    public int pushLimit(int length) throws IOException { return in.pushLimit(length); }
    public void popLimit(int oldLimit) { in.popLimit(oldLimit); }
    public int getBytesUntilLimit() { return in.getBytesUntilLimit(); }
}
