/*
 * Carries one element of the AdSettings entries list as a lite protobuf message: an opaque payload
 * and a kind number that starts at 1, with presence bits 1 and 2 in bitField0. Parsing reads tag
 * 10 as the payload and tag 16 as the kind. A kind outside the accepted range is handed to
 * mergeVarintField. dynamicMethod also merges through a visitor and hands out instances, a
 * NetworkEntryBuilder and a lazily built parser. writeTo and getSerializedSize cover the present
 * fields and then the unknown ones.
 */
package app.mediation;

import java.io.IOException;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

public final class NetworkEntry
  extends GeneratedMessageLite
{
  public static volatile DefaultInstanceBasedParser PARSER;
  public static final NetworkEntry DEFAULT_INSTANCE;
  public int bitField0;
  public ByteString payload = ByteString.EMPTY;
  /**
   * Starts at 1 rather than 0, so an entry whose kind was never set reads as 1, while bit 2 stays
   * clear and nothing is written for it.
   */
  public int kind = 1;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
  {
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
      NetworkEntry other = (NetworkEntry)arg1;
      // Both fields pass presence flags from each side; the other message's bits are copied in
      // only during a merge.
      this.payload = visitor.visitByteString((this.bitField0 & 0x1) == 1, this.payload, (other.bitField0 & 0x1) == 1, other.payload);
      this.kind = visitor.visitInt((this.bitField0 & 0x2) == 2, this.kind, (other.bitField0 & 0x2) == 2, other.kind);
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
          // Tag 10 is field 1 length-delimited; tag 16 is field 2 as a varint.
          int i = codedReader.readTag();
          if (i == 0)
          {
            done = true;
          }
          else if (i == 10)
          {
            this.bitField0 |= 1;
            this.payload = codedReader.readBytes();
          }
          else if (i == 16)
          {
            int value = codedReader.readInt32();
            // only kinds 1 to 6 are known; any other value is kept as an unknown field
            int knownKind;
            // The switch only tests membership, with 0 as the marker for a rejected value: 3 is
            // stored with bit 2 set, while 0 or 7 goes to mergeVarintField for field 2.
            switch (value)
            {
            case 1:
              knownKind = 1;
              break;
            case 2:
              knownKind = 2;
              break;
            case 3:
              knownKind = 3;
              break;
            case 4:
              knownKind = 4;
              break;
            case 5:
              knownKind = 5;
              break;
            case 6:
              knownKind = 6;
              break;
            default:
              knownKind = 0;
              break;
            }
            if (knownKind == 0)
            {
              mergeVarintField(2, value);
            } else
            {
              this.bitField0 |= 2;
              this.kind = value;
            }
          }
          else if (!parseUnknownField(i, codedReader))
          {
            // A false result from parseUnknownField ends parsing.
            done = true;
          }
        }
        catch (InvalidProtocolBufferException dataFormatException)
        {
          throw new RuntimeException(dataFormatException);
        }
        catch (IOException ioException)
        {
          // IO errors are rewrapped as InvalidProtocolBufferException before the unchecked wrap.
          throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
        }
      }
      return DEFAULT_INSTANCE;
    case 5:
      return new NetworkEntryBuilder();
    case 4:
      return new NetworkEntry();
    case 3:
      // There are no lists, so freezing needs no work.
      return null;
    case 7:
      // The single parser is created lazily under the class lock.
      if (PARSER == null) {
        synchronized (NetworkEntry.class)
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
    // Only present fields are written, in field-number order.
    if ((this.bitField0 & 0x1) == 1) {
      paramCodedWriter.writeBytes(1, this.payload);
    }
    if ((this.bitField0 & 0x2) == 2) {
      paramCodedWriter.writeInt32(2, this.kind);
    }
    this.unknownFields.writeTo(paramCodedWriter);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      i = CodedOutputStream.computeBytesSize(1, this.payload);
    }
    if ((this.bitField0 & 0x2) == 2) {
      // For example, kind 3 costs 1 tag byte + 1 value byte = 2.
      i += CodedOutputStream.computeEnumSize(2, this.kind);
    }
    size = this.unknownFields.getSerializedSize() + i;
    this.memoizedSerializedSize = size;
    return size;
  }

  static
  {
    // Built and frozen once at class load as the shared empty entry.
    NetworkEntry instance = new NetworkEntry();
    DEFAULT_INSTANCE = instance;
    instance.makeImmutable();
  }
}
