// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its InvalidProtocolBufferException is a thin alias of proto.DataFormatException.
package protobuf;

public class InvalidProtocolBufferException extends proto.DataFormatException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
