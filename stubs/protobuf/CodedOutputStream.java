// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedOutputStream is a thin alias of proto.CodedWriter.
package protobuf;

public class CodedOutputStream extends proto.CodedWriter {
    public CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        super(out);
    }
}
