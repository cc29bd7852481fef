// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its DefaultInstanceBasedParser is a thin alias of GeneratedMessage.DefaultInstanceBasedParser.
package proto;

public class Parser extends GeneratedMessage.DefaultInstanceBasedParser {
    public Parser(Object defaultInstance) {
        super(defaultInstance);
    }
}
