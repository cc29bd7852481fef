// Adapter: the protobuf-lite 3.0.1 runtime as the ad SDK's messages use it. This is their base, over the real
// com.google.protobuf.GeneratedMessageLite: the messages visit through the Visitor below, whose visitInt and visitLong
// take other argument orders than the real one, so dynamicMethod wraps the real visitor and hands on to the messages'
// override with this MethodToInvoke; the nested types below hide the real ones of the same names inside the messages.
package protobuf;

import com.google.protobuf.Internal;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedMessageLite<M, B> extends com.google.protobuf.GeneratedMessageLite {
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke m, Object x, Object y) {
        if (x instanceof com.google.protobuf.GeneratedMessageLite.Visitor) {
            x = x == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE ? MergeFromVisitor.INSTANCE : new Visitor(x);
        }
        return dynamicMethod(MethodToInvoke.values()[m.ordinal()], x, y);
    }
    public abstract Object dynamicMethod(MethodToInvoke m, Object x, Object y);

    /** The real GeneratedMessageLite.MethodToInvoke (same constants, same order), as the messages' overrides take it. */
    public enum MethodToInvoke {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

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

    /** Visitor with the argument orders and names the messages use, handing on to the real visitor. */
    public static class Visitor {
        private final com.google.protobuf.GeneratedMessageLite.Visitor v;
        protected Visitor(Object v) { this.v = (com.google.protobuf.GeneratedMessageLite.Visitor) v; }
        /** Both values, then both presence flags. */
        public int visitInt(int mine, int other, boolean hasMine, boolean hasOther) { return v.visitInt(hasMine, mine, hasOther, other); }
        /** Flag, both values, flag. */
        public long visitLong(boolean hasMine, long mine, long other, boolean hasOther) { return v.visitLong(hasMine, mine, hasOther, other); }
        public String visitString(boolean hm, String mine, boolean ho, String other) { return v.visitString(hm, mine, ho, other); }
        public boolean visitBoolean(boolean hm, boolean mine, boolean ho, boolean other) { return v.visitBoolean(hm, mine, ho, other); }
        public double visitDouble(boolean hm, double mine, boolean ho, double other) { return v.visitDouble(hm, mine, ho, other); }
        public float visitFloat(boolean hm, float mine, boolean ho, float other) { return v.visitFloat(hm, mine, ho, other); }
        public com.google.protobuf.ByteString visitByteString(boolean hm, com.google.protobuf.ByteString mine, boolean ho,
                com.google.protobuf.ByteString other) { return v.visitByteString(hm, mine, ho, other); }
        public <T> T visitMessage(T mine, T other) {
            return (T) v.visitMessage((com.google.protobuf.MessageLite) mine, (com.google.protobuf.MessageLite) other);
        }
        public Internal.ProtobufList visitList(Internal.ProtobufList mine, Internal.ProtobufList other) { return v.visitList(mine, other); }
        public Internal.IntList visitIntList(Internal.IntList mine, Internal.IntList other) { return v.visitIntList(mine, other); }
        public Internal.FloatList visitFloatList(Internal.FloatList mine, Internal.FloatList other) { return v.visitFloatList(mine, other); }
    }

    /** The one visitor that merges (the messages test for it by identity before OR-ing presence bits). */
    public static class MergeFromVisitor {
        public static final Visitor INSTANCE = new Visitor(com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE);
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

        @Override public void copyOnWrite() { super.copyOnWrite(); instance = (M) super.instance; }
    }
}
