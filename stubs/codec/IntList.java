// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.IntList is a thin alias of com.google.protobuf.Internal.IntList.
package codec;

public interface IntList extends com.google.protobuf.Internal.IntList {
}
