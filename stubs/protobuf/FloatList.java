// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.FloatList is a thin alias of com.google.protobuf.Internal.FloatList.
package protobuf;

public interface FloatList extends com.google.protobuf.Internal.FloatList {
}
