// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its InvalidProtocolBufferException is a thin alias of codec.DataFormatException.
package o1;

public class k0_2 extends codec.DataFormatException {
    public k0_2(String message) {
        super(message);
    }
}
