// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use. This is its output stream
// (com.google.protobuf.CodedOutputStream, which cannot be subclassed outside its package, so it is wrapped).
// String calls take (value, field); computeBoolSize takes the field only (a bool is one byte whatever its value).
package protobuf;

import java.io.IOException;

public class CodedOutputStream {
    public final com.google.protobuf.CodedOutputStream out;

    public CodedOutputStream(com.google.protobuf.CodedOutputStream out) { this.out = out; }

    public void writeInt32(int field, int value) throws IOException { out.writeInt32(field, value); }
    public void writeInt64(int field, long value) throws IOException { out.writeInt64(field, value); }
    public void writeBool(int field, boolean value) throws IOException { out.writeBool(field, value); }
    public void writeString(String value, int field) throws IOException { out.writeString(field, value); }
    public void writeBytes(int field, com.google.protobuf.ByteString value) throws IOException { out.writeBytes(field, value); }
    public void writeFixed32(int field, int value) throws IOException { out.writeFixed32(field, value); }
    public void writeDouble(int field, double value) throws IOException { out.writeDouble(field, value); }
    public void writeFixed64(int field, long value) throws IOException { out.writeFixed64(field, value); }
    public void writeMessage(int field, com.google.protobuf.MessageLite value) throws IOException { out.writeMessage(field, value); }

    public static int computeInt32Size(int field, int value) { return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value); }
    public static int computeEnumSize(int field, int value) { return com.google.protobuf.CodedOutputStream.computeEnumSize(field, value); }
    public static int computeInt64Size(int field, long value) { return com.google.protobuf.CodedOutputStream.computeInt64Size(field, value); }
    public static int computeBoolSize(int field) { return com.google.protobuf.CodedOutputStream.computeBoolSize(field, false); }
    public static int computeStringSize(String value, int field) { return com.google.protobuf.CodedOutputStream.computeStringSize(field, value); }
    public static int computeStringSizeNoTag(String value) { return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value); }
    public static int computeBytesSize(int field, com.google.protobuf.ByteString value) { return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value); }
    public static int computeMessageSize(int field, com.google.protobuf.MessageLite value) { return com.google.protobuf.CodedOutputStream.computeMessageSize(field, value); }
    public static int computeDoubleSize(int field, double value) { return com.google.protobuf.CodedOutputStream.computeDoubleSize(field, value); }
    public static int computeTagSize(int field) { return com.google.protobuf.CodedOutputStream.computeTagSize(field); }
    public static int computeInt32SizeNoTag(int value) { return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value); }
}
