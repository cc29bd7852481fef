// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use; this name of its MessageLite is a thin alias of com.google.protobuf.MessageLite.
package protobuf;

public interface MessageLite extends com.google.protobuf.MessageLite {
}
