// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; this name of its MessageLite is a thin alias of codec.MessageItem.
package o1;

public interface l0_2 extends codec.MessageItem {
}
