// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses. This is its message base
// (com.google.protobuf.GeneratedMessageLite); protobuf.GeneratedMessageLite, codec.BaseMessage and o1.e0_2 are thin
// subclasses. It hands writeTo/getSerializedSize/dynamicMethod on to whichever of the renamed forms a message overrides.
package proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedMessage<M, B> extends com.google.protobuf.GeneratedMessageLite implements o1.l0_2 {
    /** The unknown fields, read through the names the messages use ("b", "unknownFields"). */
    public final UnknownFields b = new UnknownFields(), unknownFields = b;
    /** The memoized serialized size under its renamed names; -1 = not computed. */
    public int c = -1, memoizedSize = -1;

    public final class UnknownFields {
        public void writeTo(CodedWriter out) throws IOException { unknowns().writeTo(out.out); }
        public void c(CodedWriter out) throws IOException { writeTo(out); }
        public int getSerializedSize() { return unknowns().getSerializedSize(); }
        public int e() { return getSerializedSize(); }
    }

    private com.google.protobuf.UnknownFieldSetLite unknowns() { return super.unknownFields; }

    // The message body: each family overrides one form; the others hand on to the next form.
    @Override public void writeTo(com.google.protobuf.CodedOutputStream out) throws IOException { a(new o1.s_2(out)); }
    public void a(o1.s_2 out) throws IOException { writeTo((codec.Codec) out); }
    public void writeTo(codec.Codec out) throws IOException { writeTo((protobuf.CodedOutputStream) out); }
    public void writeTo(protobuf.CodedOutputStream out) throws IOException { writeTo((CodedWriter) out); }
    public void writeTo(CodedWriter out) throws IOException { throw new UnsupportedOperationException(); }
    @Override public int getSerializedSize() { return d(); }
    public int d() { throw new UnsupportedOperationException(); }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke m, Object x, Object y) {
        if (x instanceof com.google.protobuf.GeneratedMessageLite.Visitor) {
            x = x == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE ? MERGE : new o1.d0_2(x);
        } else if (x instanceof com.google.protobuf.CodedInputStream) {
            x = new o1.o_2((com.google.protobuf.CodedInputStream) x);
        }
        if (y instanceof ExtensionRegistryLite) y = new o1.u_2((ExtensionRegistryLite) y);
        return e(o1.c0_2.values()[m.ordinal()], x, y);
    }
    public Object e(o1.c0_2 m, Object x, Object y) { return dynamicMethod(codec.Operation.values()[m.ordinal()], x, y); }
    public Object dynamicMethod(codec.Operation m, Object x, Object y) { return dynamicMethod(MethodKind.values()[m.ordinal()], x, y); }
    public Object dynamicMethod(MethodKind m, Object x, Object y) { return dynamicMethod(MethodToInvoke.values()[m.ordinal()], x, y); }
    public Object dynamicMethod(MethodToInvoke m, Object x, Object y) { throw new UnsupportedOperationException(); }

    /** The protobuf.* messages' MethodToInvoke (declared here so the inherited real one does not hide it). */
    public enum MethodToInvoke implements protobuf.MethodToInvoke {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    // Members under their renamed names.
    public void p() { makeImmutable(); }
    @Override public void makeImmutable() { super.makeImmutable(); }
    public boolean m(int tag, CodedReader in) throws IOException { return parseUnknownField(tag, in); }
    public boolean parseUnknownField(int tag, CodedReader in) throws IOException { return super.parseUnknownField(tag, in.in); }
    public void k(int field, int value) { mergeVarintField(field, value); }
    public void storeUnknownEnum(int field, int value) { mergeVarintField(field, value); }
    public void storeUnknownVarint(int field, int value) { mergeVarintField(field, value); }
    public com.google.protobuf.Parser o() { return getParserForType(); }
    public com.google.protobuf.Parser parserForType() { return getParserForType(); }
    public com.google.protobuf.Parser parser() { return getParserForType(); }
    public B q() { return (B) toBuilder(); }
    /** A new builder of this message type (RecordMessage.DEFAULT_INSTANCE.createBuilder()). */
    public B createBuilder() { return (B) newBuilderForType(); }
    public static <E> o1.i0_2<E> j(Internal.ProtobufList<E> list) { return mutableCopy(list); }
    public static o1.h0_2 i(Internal.IntList list) { return mutableCopy(list); }
    public static <E> o1.i0_2<E> mutableCopy(Internal.ProtobufList<E> list) {
        int size = list.size();
        return (o1.i0_2<E>) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
    public static o1.h0_2 mutableCopy(Internal.IntList list) {
        int size = list.size();
        return (o1.h0_2) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Visitor with the argument orders and names the messages use, handing on to the real visitor. */
    public static class Visitor {
        private final com.google.protobuf.GeneratedMessageLite.Visitor v;
        protected Visitor(Object v) { this.v = (com.google.protobuf.GeneratedMessageLite.Visitor) v; }
        public int visitInt(int mine, int other, boolean hasMine, boolean hasOther) { return v.visitInt(hasMine, mine, hasOther, other); }
        public int l(int mine, int other, boolean hasMine, boolean hasOther) { return visitInt(mine, other, hasMine, hasOther); }
        public long visitLong(boolean hasMine, long mine, long other, boolean hasOther) { return v.visitLong(hasMine, mine, hasOther, other); }
        public long a(boolean hasMine, long mine, long other, boolean hasOther) { return visitLong(hasMine, mine, other, hasOther); }
        public String visitString(boolean hm, String mine, boolean ho, String other) { return v.visitString(hm, mine, ho, other); }
        public String j(boolean hm, String mine, boolean ho, String other) { return v.visitString(hm, mine, ho, other); }
        public boolean visitBoolean(boolean hm, boolean mine, boolean ho, boolean other) { return v.visitBoolean(hm, mine, ho, other); }
        public boolean f(boolean hm, boolean mine, boolean ho, boolean other) { return v.visitBoolean(hm, mine, ho, other); }
        public double visitDouble(boolean hm, double mine, boolean ho, double other) { return v.visitDouble(hm, mine, ho, other); }
        public float g(boolean hm, float mine, boolean ho, float other) { return v.visitFloat(hm, mine, ho, other); }
        public com.google.protobuf.ByteString visitBytes(boolean hm, com.google.protobuf.ByteString mine, boolean ho,
                com.google.protobuf.ByteString other) { return v.visitByteString(hm, mine, ho, other); }
        public <T> T visitMessage(T mine, T other) {
            return (T) v.visitMessage((com.google.protobuf.MessageLite) mine, (com.google.protobuf.MessageLite) other);
        }
        public <T> T b(T mine, T other) { return visitMessage(mine, other); }
        public o1.i0_2 visitList(Internal.ProtobufList mine, Internal.ProtobufList other) { return (o1.i0_2) v.visitList(mine, other); }
        public o1.i0_2 visitItemList(Internal.ProtobufList mine, Internal.ProtobufList other) { return visitList(mine, other); }
        public o1.i0_2 e(Internal.ProtobufList mine, Internal.ProtobufList other) { return visitList(mine, other); }
        public o1.h0_2 visitIntList(Internal.IntList mine, Internal.IntList other) { return (o1.h0_2) v.visitIntList(mine, other); }
        public o1.h0_2 c(Internal.IntList mine, Internal.IntList other) { return visitIntList(mine, other); }
        public o1.g0_2 visitFloatList(Internal.FloatList mine, Internal.FloatList other) { return (o1.g0_2) v.visitFloatList(mine, other); }
        public o1.g0_2 d(Internal.FloatList mine, Internal.FloatList other) { return visitFloatList(mine, other); }
    }

    /** The one visitor that merges (the messages test for it by identity before OR-ing presence bits). */
    public static final o1.d0_2 MERGE = new o1.d0_2(com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE);

    public static class MergeFromVisitor {
        public static final o1.d0_2 INSTANCE = MERGE;
    }

    /** Parser over a default instance (the real one is a protected nested class). */
    public static class DefaultInstanceBasedParser extends com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser {
        public DefaultInstanceBasedParser(Object defaultInstance) {
            super((com.google.protobuf.GeneratedMessageLite) defaultInstance);
        }
    }
}
