// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite is a thin alias of proto.GeneratedMessage.
package protobuf;

public abstract class GeneratedMessageLite<M, B> extends proto.GeneratedMessage<M, B> {
}
