// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; its empty ProtobufArrayList under this name.
package proto;

@SuppressWarnings("rawtypes")
public final class Lists {
    public static final protobuf.ProtobufArrayList EMPTY = protobuf.ProtobufArrayList.EMPTY_LIST;

    private Lists() {
    }
}
