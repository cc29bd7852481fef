// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its DefaultInstanceBasedParser is a thin alias of proto.GeneratedMessage.DefaultInstanceBasedParser.
package protobuf;

public class DefaultInstanceBasedParser extends proto.GeneratedMessage.DefaultInstanceBasedParser {
    public DefaultInstanceBasedParser(Object defaultInstance) {
        super(defaultInstance);
    }
}
