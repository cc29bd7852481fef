// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Builder
// sits between proto.GeneratedBuilder and protobuf.Builder, so every message builder of the project is one.
package proto;

public abstract class MessageBuilder<M, B> extends GeneratedBuilder<M, B> {
    protected MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
