// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Builder is a thin alias of protobuf.Builder.
package codec;

public abstract class BaseBuilder<M, B> extends protobuf.Builder<M, B> {
    protected BaseBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
