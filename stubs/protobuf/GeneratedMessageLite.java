// Adapter: the protobuf-lite 3.0.1 runtime as the ad SDK's messages use it. This is their base, the real
// com.google.protobuf.GeneratedMessageLite with the members the SDK's code outside the messages calls made public:
// mutableCopy, parseFrom and the builder's instance and copyOnWrite (protected there).
package protobuf;

import com.google.protobuf.Internal;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedMessageLite<M, B> extends com.google.protobuf.GeneratedMessageLite {
    // mutableCopy as the real (protected) one, public for the ad SDK's code outside the messages.
    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
    public static Internal.IntList mutableCopy(Internal.IntList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** GeneratedMessageLite.parseFrom(defaultInstance, bytes), public for the ad SDK's code outside the messages. */
    public static Object parseFrom(GeneratedMessageLite defaultInstance, byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return defaultInstance.getParserForType().parseFrom(bytes);
    }

    /**
     * The message builder (com.google.protobuf.GeneratedMessageLite.Builder) with its members public, as the ad
     * SDK's RPC code reaches into builders of other packages.
     */
    public abstract static class Builder<M, B> extends com.google.protobuf.GeneratedMessageLite.Builder {
        /** The message being built: the real (protected) field, kept in step here for callers in other packages. */
        public M instance;

        protected Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
            instance = (M) super.instance;
        }

        /**
         * Only this and the constructor refresh the public instance; any other builder call that
         * swaps super.instance leaves it on the old message.
         */
        @Override public void copyOnWrite() { super.copyOnWrite(); instance = (M) super.instance; }
    }
}
