// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses. This is its output stream
// (com.google.protobuf.CodedOutputStream, which cannot be subclassed outside its package, so it is wrapped);
// protobuf.CodedOutputStream, codec.Codec and o1.s_2 are thin subclasses. String calls take (value, field).
package proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public class CodedWriter {
    public final CodedOutputStream out;

    public CodedWriter(CodedOutputStream out) { this.out = out; }

    public void writeInt32(int field, int value) throws IOException { out.writeInt32(field, value); }
    public void D0(int field, int value) throws IOException { out.writeInt32(field, value); }
    public void writeInt64(int field, long value) throws IOException { out.writeInt64(field, value); }
    public void r0(int field, long value) throws IOException { out.writeInt64(field, value); }
    public void writeBool(int field, boolean value) throws IOException { out.writeBool(field, value); }
    public void u0(int field, boolean value) throws IOException { out.writeBool(field, value); }
    public void writeString(String value, int field) throws IOException { out.writeString(field, value); }
    public void v0(String value, int field) throws IOException { out.writeString(field, value); }
    public void writeBytes(int field, com.google.protobuf.ByteString value) throws IOException { out.writeBytes(field, value); }
    public void writeFixed32(int field, int value) throws IOException { out.writeFixed32(field, value); }
    public void G0(int field, int value) throws IOException { out.writeFixed32(field, value); }
    public void writeDouble(int field, double value) throws IOException { out.writeDouble(field, value); }
    public void E0(int field, long value) throws IOException { out.writeFixed64(field, value); }
    public void writeMessage(int field, com.google.protobuf.MessageLite value) throws IOException { out.writeMessage(field, value); }
    public void t0(int field, com.google.protobuf.MessageLite value) throws IOException { out.writeMessage(field, value); }

    public static int computeInt32Size(int field, int value) { return CodedOutputStream.computeInt32Size(field, value); }
    public static int H0(int field, int value) { return CodedOutputStream.computeInt32Size(field, value); }
    public static int computeEnumSize(int field, int value) { return CodedOutputStream.computeEnumSize(field, value); }
    public static int I0(int field, int value) { return CodedOutputStream.computeEnumSize(field, value); }
    public static int computeInt64Size(int field, long value) { return CodedOutputStream.computeInt64Size(field, value); }
    public static int F0(int field, long value) { return CodedOutputStream.computeInt64Size(field, value); }
    public static int computeBoolSize(int field) { return CodedOutputStream.computeBoolSize(field, false); }
    public static int J0(int field) { return computeBoolSize(field); }
    public static int computeStringSize(String value, int field) { return CodedOutputStream.computeStringSize(field, value); }
    public static int B0(String value, int field) { return CodedOutputStream.computeStringSize(field, value); }
    public static int A0(String value) { return CodedOutputStream.computeStringSizeNoTag(value); }
    public static int computeBytesSize(int field, com.google.protobuf.ByteString value) { return CodedOutputStream.computeBytesSize(field, value); }
    public static int computeMessageSize(int field, com.google.protobuf.MessageLite value) { return CodedOutputStream.computeMessageSize(field, value); }
    public static int y0(int field, com.google.protobuf.MessageLite value) { return CodedOutputStream.computeMessageSize(field, value); }
    public static int computeDoubleSize(int field, double value) { return CodedOutputStream.computeDoubleSize(field, value); }
    public static int K0(int field) { return CodedOutputStream.computeTagSize(field); }
    public static int computeInt32SizeNoTag(int value) { return CodedOutputStream.computeInt32SizeNoTag(value); }
    public static int L0(int value) { return CodedOutputStream.computeInt32SizeNoTag(value); }
}
