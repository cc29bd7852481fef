// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses. This is its
// com.google.protobuf.InvalidProtocolBufferException; its other names are thin subclasses.
package proto;

public class DataFormatException extends com.google.protobuf.InvalidProtocolBufferException {
    public DataFormatException(String message) { super(message); }
}
