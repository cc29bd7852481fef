// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.ProtobufList is a thin alias of codec.ItemList<E>.
package o1;

public interface i0_2<E> extends codec.ItemList<E> {
}
