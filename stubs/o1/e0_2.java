// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite is a thin alias of codec.BaseMessage.
package o1;

public abstract class e0_2<M, B> extends codec.BaseMessage<M, B> {
}
