// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its
// GeneratedMessageLite.Builder is a thin alias of proto.MessageBuilder (which holds the members).
package proto;

public abstract class GeneratedBuilder<M, B> extends MessageBuilder<M, B> {
    protected GeneratedBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
