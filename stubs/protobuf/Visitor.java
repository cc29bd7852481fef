// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Visitor is a thin alias of proto.Visitor.
package protobuf;

public class Visitor extends proto.Visitor {
    public Visitor(Object visitor) {
        super(visitor);
    }
}
