// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; its empty ProtobufArrayList under this name.
package o1;

@SuppressWarnings("rawtypes")
public final class n0_2 {
    public static final protobuf.ProtobufArrayList c = protobuf.ProtobufArrayList.EMPTY_LIST;

    private n0_2() {
    }
}
