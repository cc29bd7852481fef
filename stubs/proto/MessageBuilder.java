// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses. This is its message builder
// (com.google.protobuf.GeneratedMessageLite.Builder) with the renamed members public, under the name the ad SDK's
// RPC code uses for every builder; proto.GeneratedBuilder, protobuf.Builder, codec.BaseBuilder and o1.w_2 are thin
// subclasses.
package proto;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MessageBuilder<M, B> extends com.google.protobuf.GeneratedMessageLite.Builder {
    /** The message being built: the real (protected) field, kept in step here for callers in other packages. */
    public M instance;

    protected MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
        instance = (M) super.instance;
    }

    @Override public void copyOnWrite() { super.copyOnWrite(); instance = (M) super.instance; }
    public void makeMutable() { copyOnWrite(); }
    public void ensureMutable() { copyOnWrite(); }
    public B c(Object message) { return (B) mergeFrom((com.google.protobuf.GeneratedMessageLite) message); }
    public M e() { return (M) buildPartial(); }
}
