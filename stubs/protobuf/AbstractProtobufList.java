// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its AbstractProtobufList is a thin alias of proto.MutableList<E>.
package protobuf;

public abstract class AbstractProtobufList<E> extends proto.MutableList<E> {
}
