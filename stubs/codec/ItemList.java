// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.ProtobufList is a thin alias of protobuf.ProtobufList<E>.
package codec;

public interface ItemList<E> extends protobuf.ProtobufList<E> {
}
