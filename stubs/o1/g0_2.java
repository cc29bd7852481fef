// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.FloatList is a thin alias of protobuf.FloatList.
package o1;

public interface g0_2 extends protobuf.FloatList {
}
