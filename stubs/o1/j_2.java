// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its AbstractProtobufList is a thin alias of codec.MutableList<E>.
package o1;

public abstract class j_2<E> extends codec.MutableList<E> {
}
