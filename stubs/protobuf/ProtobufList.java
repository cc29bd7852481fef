// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.ProtobufList is a thin alias of proto.ValueList<E>.
package protobuf;

public interface ProtobufList<E> extends proto.ValueList<E> {
}
