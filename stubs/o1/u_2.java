// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its ExtensionRegistryLite is a thin alias of codec.ExtensionRegistry.
package o1;

public class u_2 extends codec.ExtensionRegistry {
    public u_2(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}
