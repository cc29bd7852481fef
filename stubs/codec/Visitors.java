// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; its merging visitor (MergeFromVisitor.INSTANCE) under this name.
package codec;

public final class Visitors {
    public static final o1.d0_2 DEFAULT = proto.GeneratedMessage.MERGE;

    private Visitors() {
    }
}
