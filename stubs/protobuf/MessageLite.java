// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its MessageLite is a thin alias of proto.MessageLite.
package protobuf;

public interface MessageLite extends proto.MessageLite {
}
