// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its DefaultInstanceBasedParser is a thin alias of proto.GeneratedMessage.DefaultInstanceBasedParser.
package o1;

public class x_2 extends proto.GeneratedMessage.DefaultInstanceBasedParser {
    public x_2(Object defaultInstance) {
        super(defaultInstance);
    }
}
