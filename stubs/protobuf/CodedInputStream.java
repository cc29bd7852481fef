// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedInputStream is a thin alias of proto.CodedReader.
package protobuf;

public class CodedInputStream extends proto.CodedReader {
    public CodedInputStream(com.google.protobuf.CodedInputStream in) {
        super(in);
    }
}
