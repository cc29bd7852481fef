// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its ExtensionRegistryLite is a thin alias of proto.ExtensionRegistry.
package protobuf;

public class ExtensionRegistryLite extends proto.ExtensionRegistry {
    public ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}
