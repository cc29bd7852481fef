// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its AbstractProtobufList is a thin alias of protobuf.AbstractProtobufList<E>.
package codec;

public abstract class MutableList<E> extends protobuf.AbstractProtobufList<E> {
}
