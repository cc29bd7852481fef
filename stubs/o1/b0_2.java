// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; its merging visitor (MergeFromVisitor.INSTANCE) under this name.
package o1;

public final class b0_2 {
    public static final d0_2 a = proto.GeneratedMessage.MERGE;

    private b0_2() {
    }
}
