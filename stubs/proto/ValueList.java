// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses: its Internal.ProtobufList;
// protobuf.ProtobufList, codec.ItemList and o1.i0_2 are thin sub-interfaces.
package proto;

public interface ValueList<E> extends com.google.protobuf.Internal.ProtobufList<E> {
}
