// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedInputStream is a thin alias of protobuf.CodedInputStream.
package codec;

public class DataReader extends protobuf.CodedInputStream {
    public DataReader(com.google.protobuf.CodedInputStream in) {
        super(in);
    }
}
