// Adapter: the protobuf-lite 3.0.1 runtime under the names the ad SDK's messages use. This is its extension
// registry (com.google.protobuf.ExtensionRegistryLite, only passed through to readMessage).
package protobuf;

public class ExtensionRegistryLite {
    public final com.google.protobuf.ExtensionRegistryLite registry;

    public ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite registry) { this.registry = registry; }
}
