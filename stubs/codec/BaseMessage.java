// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite is a thin alias of protobuf.GeneratedMessageLite.
package codec;

public abstract class BaseMessage<M, B> extends protobuf.GeneratedMessageLite<M, B> {
}
