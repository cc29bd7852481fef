// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its CodedOutputStream is a thin alias of protobuf.CodedOutputStream.
package codec;

public class Codec extends protobuf.CodedOutputStream {
    public Codec(com.google.protobuf.CodedOutputStream out) {
        super(out);
    }
}
