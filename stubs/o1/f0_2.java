// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its IntArrayList (every instance is one of these) is a thin alias of codec.IntArrayList.
package o1;

public class f0_2 extends codec.IntArrayList {
    public static final f0_2 d = EMPTY;
}
