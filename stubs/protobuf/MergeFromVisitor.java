// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its MergeFromVisitor (INSTANCE) is a thin alias of proto.GeneratedMessage.MergeFromVisitor.
package protobuf;

public class MergeFromVisitor extends proto.GeneratedMessage.MergeFromVisitor {
}
