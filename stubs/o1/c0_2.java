// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; GeneratedMessageLite.MethodToInvoke under this name, with the
// letter constants the messages switch on (same order: IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE,
// NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER).
package o1;

public enum c0_2 {
    j, b, c, k, f, l, d, e
}
