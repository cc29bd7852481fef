/*
 * Describes one ad network setup as a lite protobuf message: a network number, opaque extras
 * bytes, and app and placement ids, each with a presence bit in bitField0. Parsing accepts a
 * network number only when AdNetwork knows it, so a number read from the wire stays between 0 and
 * 6, and getNetwork turns it back into the enum. dynamicMethod also merges through a visitor and
 * hands out instances, a kind-0 MessageBuilder that resolves back to this type's default, and a
 * lazily built parser. writeTo and getSerializedSize cover the same present fields.
 */
package app.mediation;

import java.io.IOException;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

public final class NetworkConfig
        extends GeneratedMessageLite
{
    public static volatile DefaultInstanceBasedParser PARSER;
    public static final NetworkConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 adNetwork, 2 extras, 4 appId, 8 placementId.
     */
    public int bitField0;
    /**
     * Stored as a raw number; getNetwork turns it into the enum.
     */
    public int adNetwork;
    public ByteString extras = ByteString.EMPTY;
    public String appId = "";
    public String placementId = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        // Ordinals 0 and 6 both return the shared default instance, and ordinals that are not
        // listed throw.
        switch (method.ordinal())
        {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return DEFAULT_INSTANCE;
            case 6:
                return DEFAULT_INSTANCE;
            case 1:
                Visitor visitor = (Visitor)arg0;
                NetworkConfig other = (NetworkConfig)arg1;
                // Merge combines each field using both sides' presence bits; only MergeFromVisitor
                // also ORs the bits.
                this.adNetwork = visitor.visitInt((this.bitField0 & 0x1) == 1, this.adNetwork, (other.bitField0 & 0x1) == 1, other.adNetwork);
                this.extras = visitor.visitByteString((this.bitField0 & 0x2) == 2, this.extras, (other.bitField0 & 0x2) == 2, other.extras);
                this.appId = visitor.visitString((this.bitField0 & 0x4) == 4, this.appId, (other.bitField0 & 0x4) == 4, other.appId);
                this.placementId = visitor.visitString((this.bitField0 & 0x8) == 8, this.placementId, (other.bitField0 & 0x8) == 8, other.placementId);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 2:
                CodedInputStream codedReader = (CodedInputStream)arg0;
                boolean done = false;
                while (!done)
                {
                    try
                    {
                        // Tag 8 is field 1 as a varint; tags 18, 26 and 34 are fields 2 to 4,
                        // length-delimited.
                        int i = codedReader.readTag();
                        String str;
                        if (i == 0)
                        {
                            done = true;
                        }
                        else if (i == 8)
                        {
                            // The tag variable is reused to hold the network number.
                            i = codedReader.readInt32();
                            // A number AdNetwork cannot map, for example 9, goes to
                            // mergeVarintField as field 1, and adNetwork and its bit stay as they
                            // were.
                            if (AdNetwork.forNumber(i) == null)
                            {
                                mergeVarintField(1, i);
                            } else
                            {
                                this.bitField0 |= 1;
                                this.adNetwork = i;
                            }
                        }
                        else if (i == 18)
                        {
                            // extras is kept as raw bytes; nothing here interprets its content.
                            this.bitField0 |= 2;
                            this.extras = codedReader.readBytes();
                        }
                        else if (i == 26)
                        {
                            str = codedReader.readString();
                            this.bitField0 |= 4;
                            this.appId = str;
                        }
                        else if (i == 34)
                        {
                            str = codedReader.readString();
                            this.bitField0 |= 8;
                            this.placementId = str;
                        }
                        else if (!parseUnknownField(i, codedReader))
                        {
                            // Parsing stops when parseUnknownField returns false.
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException dataFormatException)
                    {
                        throw new RuntimeException(dataFormatException);
                    }
                    catch (IOException ioException)
                    {
                        // IO errors are turned into InvalidProtocolBufferException before the
                        // unchecked wrap.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case 5:
                // Kind 0 falls to MessageBuilder's default case, which starts from this class's
                // default instance.
                return new MessageBuilder(0, 0);
            case 4:
                return new NetworkConfig();
            case 3:
                // There are no lists to freeze, so this does nothing.
                return null;
            case 7:
                // Lazy, double-checked creation of the single parser.
                if (PARSER == null) {
                    synchronized (NetworkConfig.class)
                    {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream paramCodedWriter)
            throws IOException
    {
        // Presence decides what is written, so a field marked present still goes on the wire even
        // when it holds its default value.
        if ((this.bitField0 & 0x1) == 1) {
            paramCodedWriter.writeInt32(1, this.adNetwork);
        }
        if ((this.bitField0 & 0x2) == 2) {
            paramCodedWriter.writeBytes(2, this.extras);
        }
        if ((this.bitField0 & 0x4) == 4) {
            paramCodedWriter.writeString(3, this.appId);
        }
        if ((this.bitField0 & 0x8) == 8) {
            paramCodedWriter.writeString(4, this.placementId);
        }
        // Unknown fields from parsing follow the known ones.
        this.unknownFields.writeTo(paramCodedWriter);
    }

    @Override
    public final int getSerializedSize()
    {
        // A value other than -1 is the cached size from an earlier call.
        int j = this.memoizedSerializedSize;
        if (j != -1) {
            return j;
        }
        int i = 0;
        if ((this.bitField0 & 0x1) == 1) {
            // computeEnumSize matches the int32 varint that writeTo uses; for example, adNetwork 2
            // costs 1 tag byte + 1 value byte = 2.
            i = CodedOutputStream.computeEnumSize(1, this.adNetwork);
        }
        if ((this.bitField0 & 0x2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, this.extras);
        }
        if ((this.bitField0 & 0x4) == 4) {
            i += CodedOutputStream.computeStringSize(3, this.appId);
        }
        if ((this.bitField0 & 0x8) == 8) {
            i += CodedOutputStream.computeStringSize(4, this.placementId);
        }
        j = this.unknownFields.getSerializedSize() + i;
        this.memoizedSerializedSize = j;
        return j;
    }

    /**
     * Falls back to UNKNOWN for numbers AdNetwork cannot map, so it never returns null; an unset
     * field holds 0, which also maps to UNKNOWN.
     */
    public final AdNetwork getNetwork()
    {
        AdNetwork network = AdNetwork.forNumber(this.adNetwork);
        if (network == null) {
            return AdNetwork.UNKNOWN;
        }
        return network;
    }

    static
    {
        // Created and frozen once at class load as the shared empty message.
        NetworkConfig instance = new NetworkConfig();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }
}
