// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use. This is its input stream
// (com.google.protobuf.CodedInputStream is final, so it is wrapped). The InputStream constructor also serves the
// ad SDK's prefs file (app.core.PrefsStore).
package protobuf;

import java.io.IOException;
import java.io.InputStream;

public class CodedInputStream {
    public final com.google.protobuf.CodedInputStream in;

    public CodedInputStream(com.google.protobuf.CodedInputStream in) { this.in = in; }

    public CodedInputStream(InputStream in) { this(com.google.protobuf.CodedInputStream.newInstance(in)); }

    public int readTag() throws IOException { return in.readTag(); }
    public String readString() throws IOException { return in.readString(); }
    public com.google.protobuf.ByteString readBytes() throws IOException { return in.readBytes(); }
    public int readInt32() throws IOException { return in.readInt32(); }
    public long readInt64() throws IOException { return in.readInt64(); }
    public long readFixed64() throws IOException { return in.readFixed64(); }
    public double readDouble() throws IOException { return in.readDouble(); }
    public float readFloat() throws IOException { return in.readFloat(); }
    public boolean readBool() throws IOException { return in.readBool(); }
    @SuppressWarnings("unchecked")
    public <T> T readMessage(com.google.protobuf.Parser<?> parser, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return (T) in.readMessage((com.google.protobuf.Parser<com.google.protobuf.MessageLite>) parser, registry);
    }
    public int pushLimit(int length) throws IOException { return in.pushLimit(length); }
    public void popLimit(int oldLimit) { in.popLimit(oldLimit); }
    public int getBytesUntilLimit() { return in.getBytesUntilLimit(); }
}
