// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its InvalidProtocolBufferException is a thin alias of protobuf.InvalidProtocolBufferException.
package codec;

public class DataFormatException extends protobuf.InvalidProtocolBufferException {
    public DataFormatException(String message) {
        super(message);
    }
}
