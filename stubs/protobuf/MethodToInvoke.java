// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; the type of GeneratedMessageLite.MethodToInvoke;
// the protobuf.* messages switch on proto.GeneratedMessage.MethodToInvoke, which implements it.
package protobuf;

public interface MethodToInvoke {
}
