// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its IntArrayList (every instance is one of these) is a thin alias of codec.IntArrayList.
package o1;

public class f0_2 extends codec.IntArrayList {
    // an empty list of its own: codec.IntArrayList.EMPTY is still unset here when that class is loaded first
    public static final f0_2 d = new f0_2();
    static {
        d.makeImmutable();
    }
}
