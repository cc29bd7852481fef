// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its Internal.IntList is a thin alias of codec.IntList.
package o1;

public interface h0_2 extends codec.IntList {
}
