// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedInputStream is a thin alias of codec.DataReader.
package o1;

public class o_2 extends codec.DataReader {
    public o_2(com.google.protobuf.CodedInputStream in) {
        super(in);
    }
}
