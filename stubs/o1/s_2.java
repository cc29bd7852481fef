// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedOutputStream is a thin alias of codec.Codec.
package o1;

public class s_2 extends codec.Codec {
    public s_2(com.google.protobuf.CodedOutputStream out) {
        super(out);
    }
}
