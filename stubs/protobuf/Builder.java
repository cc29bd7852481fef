// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Builder is a thin alias of proto.GeneratedBuilder.
package protobuf;

public abstract class Builder<M, B> extends proto.GeneratedBuilder<M, B> {
    protected Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
