// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use. This is its
// com.google.protobuf.InvalidProtocolBufferException, the failure the messages and the prefs file throw and catch.
package protobuf;

public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidProtocolBufferException(String message) { super(message); }
}
