// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its FloatArrayList (every instance is one of these) is a thin alias of protobuf.FloatArrayList.
package o1;

public class v_2 extends protobuf.FloatArrayList {
    // an empty list of its own: protobuf.FloatArrayList.EMPTY_LIST is still unset here when that class is loaded first
    public static final v_2 d = new v_2();
    static {
        d.makeImmutable();
    }
}
