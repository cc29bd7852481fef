// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its ExtensionRegistryLite is a thin alias of protobuf.ExtensionRegistryLite.
package codec;

public class ExtensionRegistry extends protobuf.ExtensionRegistryLite {
    public ExtensionRegistry(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}
