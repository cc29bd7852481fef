// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its MessageLite is a thin alias of com.google.protobuf.MessageLite.
package proto;

public interface MessageLite extends com.google.protobuf.MessageLite {
}
