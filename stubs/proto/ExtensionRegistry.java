// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses. This is its extension registry
// (com.google.protobuf.ExtensionRegistryLite, only passed through); protobuf.ExtensionRegistryLite,
// codec.ExtensionRegistry and o1.u_2 are thin subclasses.
package proto;

public class ExtensionRegistry {
    public final com.google.protobuf.ExtensionRegistryLite registry;

    public ExtensionRegistry(com.google.protobuf.ExtensionRegistryLite registry) { this.registry = registry; }
}
