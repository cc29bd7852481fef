// Adapter: the protobuf-lite 3.0.1 runtime under the names the recovered code uses; GeneratedMessageLite.parseFrom(defaultInstance, bytes)
// (protected there) under this name, its failure as proto.DataFormatException.
package proto;

public final class ProtoParser {
    private ProtoParser() {
    }

    public static Object parse(com.google.protobuf.GeneratedMessageLite defaultInstance, byte[] bytes) throws DataFormatException {
        try {
            return defaultInstance.getParserForType().parseFrom(bytes);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new DataFormatException(e.getMessage());
        }
    }
}
