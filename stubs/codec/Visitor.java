// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Visitor is a thin alias of protobuf.Visitor.
package codec;

public class Visitor extends protobuf.Visitor {
    public Visitor(Object visitor) {
        super(visitor);
    }
}
