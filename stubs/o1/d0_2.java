// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its GeneratedMessageLite.Visitor is a thin alias of codec.Visitor.
package o1;

public class d0_2 extends codec.Visitor {
    public d0_2(Object visitor) {
        super(visitor);
    }
}
