// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Builder is a thin alias of codec.BaseBuilder.
package o1;

public abstract class w_2<M, B> extends codec.BaseBuilder<M, B> {
    protected w_2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
