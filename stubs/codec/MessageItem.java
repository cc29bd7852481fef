// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its MessageLite is a thin alias of protobuf.MessageLite.
package codec;

public interface MessageItem extends protobuf.MessageLite {
}
