// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its MergeFromVisitor (INSTANCE) is a thin alias of GeneratedMessage.MergeFromVisitor.
package proto;

public class MergeVisitor extends GeneratedMessage.MergeFromVisitor {
}
