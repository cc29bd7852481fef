// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses. This is its input stream
// (com.google.protobuf.CodedInputStream is final, so it is wrapped); protobuf.CodedInputStream, codec.DataReader and
// o1.o_2 are thin subclasses.
package proto;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

public class CodedReader {
    public final CodedInputStream in;

    public CodedReader(CodedInputStream in) { this.in = in; }

    public int readTag() throws IOException { return in.readTag(); }
    public int a() throws IOException { return in.readTag(); }
    public String readString() throws IOException { return in.readString(); }
    public String p() throws IOException { return in.readString(); }
    public com.google.protobuf.ByteString readBytes() throws IOException { return in.readBytes(); }
    public int readInt32() throws IOException { return in.readInt32(); }
    public int r() throws IOException { return in.readInt32(); }
    public int j() throws IOException { return in.readInt32(); }
    public long readInt64() throws IOException { return in.readInt64(); }
    public long t() throws IOException { return in.readInt64(); }
    public long h() throws IOException { return in.readInt64(); }
    public long l() throws IOException { return in.readFixed64(); }
    public double readDouble() throws IOException { return in.readDouble(); }
    public float readFloat() throws IOException { return in.readFloat(); }
    public float f() throws IOException { return in.readFloat(); }
    public boolean readBool() throws IOException { return in.readBool(); }
    public boolean o() throws IOException { return in.readBool(); }
    @SuppressWarnings("unchecked")
    public <T> T readMessage(com.google.protobuf.Parser<?> parser, ExtensionRegistry registry) throws IOException {
        return (T) in.readMessage((com.google.protobuf.Parser<com.google.protobuf.MessageLite>) parser, registry.registry);
    }
    public <T> T c(com.google.protobuf.Parser<?> parser, ExtensionRegistry registry) throws IOException { return readMessage(parser, registry); }
    public int pushLimit(int length) throws IOException { return in.pushLimit(length); }
    public int e(int length) throws IOException { return in.pushLimit(length); }
    public void popLimit(int oldLimit) { in.popLimit(oldLimit); }
    public void g(int oldLimit) { in.popLimit(oldLimit); }
    public int getBytesUntilLimit() { return in.getBytesUntilLimit(); }
    public int bytesUntilLimit() { return in.getBytesUntilLimit(); }
    public int s() { return in.getBytesUntilLimit(); }
}
