/*
 * Holds a lite protobuf message made of an optional Header, two optional strings and an optional
 * ConfigMessage, each tracked by one presence bit in bitField0. dynamicMethod picks the operation
 * by ordinal: it merges through a visitor, reads tags from a CodedInputStream, or hands out new
 * instances, a MediationInfoBuilder, the shared default instance or the lazily built parser.
 * writeTo and getSerializedSize emit and measure the same present fields in field-number order,
 * followed by unknown fields. The size is cached after it is first computed.
 */
package app.mediation;

import java.io.IOException;

import app.bundle.ConfigMessage;
import app.bundle.ConfigMessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

public final class MediationInfo
  extends GeneratedMessageLite
{
  public static volatile DefaultInstanceBasedParser PARSER;
  public static final MediationInfo DEFAULT_INSTANCE;
  /**
   * Presence bits: 1 identity, 2 adUnitId, 4 label, 8 details.
   */
  public int bitField0;
  public Header identity;
  public String adUnitId = "";
  public String label = "";
  public ConfigMessage details;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
  {
    // Ordinals that are not listed throw at once instead of falling through.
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
      MediationInfo other = (MediationInfo)arg1;
      // Message fields are visited without presence flags; the strings pass both messages' flags
      // so the visitor can tell an empty string from an unset one.
      this.identity = ((Header)visitor.visitMessage(this.identity, other.identity));
      this.adUnitId = visitor.visitString((this.bitField0 & 0x2) == 2, this.adUnitId, (other.bitField0 & 0x2) == 2, other.adUnitId);
      this.label = visitor.visitString((this.bitField0 & 0x4) == 4, this.label, (other.bitField0 & 0x4) == 4, other.label);
      this.details = ((ConfigMessage)visitor.visitMessage(this.details, other.details));
      // The other message's presence bits are ORed in only during a merge.
      if (visitor == MergeFromVisitor.INSTANCE) {
        this.bitField0 |= other.bitField0;
      }
      return this;
    case 2:
      CodedInputStream codedReader = (CodedInputStream)arg0;
      ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (number * 8 + 2); a tag
          // of 0 ends the input.
          int i = codedReader.readTag();
          String str;
          if (i == 0)
          {
            done = true;
          }
          else if (i == 10)
          {
            HeaderBuilder headerBuilder;
            // A second identity record is merged into the first through a builder instead of
            // replacing it; details below is handled the same way.
            if ((this.bitField0 & 0x1) == 1) {
              headerBuilder = (HeaderBuilder)this.identity.toBuilder();
            } else {
              headerBuilder = null;
            }
            this.identity = (Header)codedReader.readMessage(Header.defaultInstance.getParserForType(), registry);
            if (headerBuilder != null)
            {
              headerBuilder.mergeFrom(this.identity);
              this.identity = (Header)headerBuilder.build();
            }
            this.bitField0 |= 1;
          }
          else if (i == 18)
          {
            // The string is read before the bit is set, so a failed read does not mark the field
            // present.
            str = codedReader.readString();
            this.bitField0 |= 2;
            this.adUnitId = str;
          }
          else if (i == 26)
          {
            str = codedReader.readString();
            this.bitField0 |= 4;
            this.label = str;
          }
          else if (i == 34)
          {
            ConfigMessageBuilder configBuilder;
            if ((this.bitField0 & 0x8) == 8) {
              configBuilder = (ConfigMessageBuilder)this.details.toBuilder();
            } else {
              configBuilder = null;
            }
            this.details = (ConfigMessage)codedReader.readMessage(ConfigMessage.DEFAULT_INSTANCE.getParserForType(), registry);
            if (configBuilder != null)
            {
              configBuilder.mergeFrom(this.details);
              this.details = ((ConfigMessage)configBuilder.build());
            }
            this.bitField0 |= 8;
          }
          else if (!parseUnknownField(i, codedReader))
          {
            // A false result from parseUnknownField stops the loop.
            done = true;
          }
        }
        catch (InvalidProtocolBufferException dataFormatException)
        {
          throw new RuntimeException(dataFormatException);
        }
        catch (IOException ioException)
        {
          // IO errors become InvalidProtocolBufferException with the same message before the
          // unchecked wrap.
          throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
        }
      }
      return DEFAULT_INSTANCE;
    case 5:
      return new MediationInfoBuilder();
    case 4:
      return new MediationInfo();
    // There are no repeated fields, so freezing needs no work here.
    case 3:
      return null;
    case 7:
      // The parser is created at most once under the class lock; the volatile field lets later
      // calls skip the lock.
      if (PARSER == null) {
        synchronized (MediationInfo.class)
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
    if ((this.bitField0 & 0x1) == 1)
    {
      // A present but null identity is written as the default Header, which keeps the field on the
      // wire.
      Header localHeader = this.identity;
      if (localHeader == null) {
        localHeader = Header.defaultInstance;
      }
      paramCodedWriter.writeMessage(1, localHeader);
    }
    if ((this.bitField0 & 0x2) == 2) {
      paramCodedWriter.writeString(2, this.adUnitId);
    }
    if ((this.bitField0 & 0x4) == 4) {
      paramCodedWriter.writeString(3, this.label);
    }
    if ((this.bitField0 & 0x8) == 8)
    {
      ConfigMessage localConfig = this.details;
      if (localConfig == null) {
        localConfig = ConfigMessage.DEFAULT_INSTANCE;
      }
      paramCodedWriter.writeMessage(4, localConfig);
    }
    // Fields kept from parsing that this class does not know are appended last.
    this.unknownFields.writeTo(paramCodedWriter);
  }

  @Override
  public final int getSerializedSize()
  {
    // A cached value other than -1 is returned without recomputing.
    int j = this.memoizedSerializedSize;
    if (j != -1) {
      return j;
    }
    int k = 0;
    if ((this.bitField0 & 0x1) == 1)
    {
      Header localHeader = this.identity;
      if (localHeader == null) {
        localHeader = Header.defaultInstance;
      }
      // Uses the same tests as writeTo; for example, a Header that serializes to zero bytes still
      // costs 1 tag byte + 1 length byte = 2.
      k = CodedOutputStream.computeMessageSize(1, localHeader);
    }
    if ((this.bitField0 & 0x2) == 2) {
      k += CodedOutputStream.computeStringSize(2, this.adUnitId);
    }
    if ((this.bitField0 & 0x4) == 4) {
      k += CodedOutputStream.computeStringSize(3, this.label);
    }
    if ((this.bitField0 & 0x8) == 8)
    {
      ConfigMessage localConfig = this.details;
      if (localConfig == null) {
        localConfig = ConfigMessage.DEFAULT_INSTANCE;
      }
      k += CodedOutputStream.computeMessageSize(4, localConfig);
    }
    j = this.unknownFields.getSerializedSize() + k;
    this.memoizedSerializedSize = j;
    return j;
  }

  static
  {
    // Built and frozen once at class load and shared as the empty message.
    MediationInfo instance = new MediationInfo();
    DEFAULT_INSTANCE = instance;
    instance.makeImmutable();
  }
}
