// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; GeneratedMessageLite.MethodToInvoke under this name (same order).
package proto;

public enum MethodKind {
    IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
}
