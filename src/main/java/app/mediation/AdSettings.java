/*
 * Holds mediation settings as a lite protobuf message: an optional name, timestamp, retry count,
 * interval, version and policy message, plus a repeated list of NetworkEntry messages. Each
 * singular field's presence is tracked by one bit of bitField0. dynamicMethod dispatches on the
 * ordinal of the requested operation to merge through a visitor, parse from a CodedInputStream,
 * freeze, or hand out new instances, a builder, the default instance or the parser. writeTo and
 * getSerializedSize walk the same fields in the same order under the same bit tests, so they must
 * change together. The static block builds one immutable DEFAULT_INSTANCE, which is the template
 * for the parser and for AdSettingsBuilder.
 */
package app.mediation;

import java.io.IOException;

import app.bundle.ConfigMessage;
import app.bundle.ConfigMessageBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import protobuf.AbstractProtobufList;
import protobuf.GeneratedMessageLite;
import protobuf.ProtobufArrayList;

public final class AdSettings
  extends GeneratedMessageLite
{
  /**
   * Created lazily on the first parser request; it is volatile so the double-checked lock in
   * dynamicMethod publishes a fully built parser.
   */
  public static volatile DefaultInstanceBasedParser PARSER;
  public static final AdSettings DEFAULT_INSTANCE;
  /**
   * Presence bits: 1 name, 2 timestamp, 4 maxRetries, 8 intervalSeconds, 16 version, 32 policy;
   * the repeated entries list has no bit.
   */
  public int bitField0;
  public String name = "";
  public long timestamp;
  /**
   * Starts as the shared empty list; parsing copies it into a mutable list before the first add.
   */
  public ProtobufList entries = ProtobufArrayList.EMPTY_LIST;
  public int maxRetries;
  public int intervalSeconds;
  public int version;
  public ConfigMessage policy;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
  {
    // Each case handles one operation selected by ordinal; ordinals that are not listed break out
    // to the UnsupportedOperationException at the end.
    switch (method.ordinal())
    {
    default:
      break;
    case 6:
      return DEFAULT_INSTANCE;
    case 1:
      Visitor visitor = (Visitor)arg0;
      AdSettings other = (AdSettings)arg1;

      // The visitor gets each scalar field's presence flag and value from both messages and
      // decides the result; the list and the policy message are visited without flags.
      this.name = visitor.visitString((this.bitField0 & 1) == 1, this.name, (other.bitField0 & 0x1) == 1, other.name);
      this.timestamp = visitor.visitLong((this.bitField0 & 0x2) == 2, this.timestamp, (other.bitField0 & 0x2) == 2, other.timestamp);
      this.entries = visitor.visitList(this.entries, other.entries);
      this.maxRetries = visitor.visitInt((this.bitField0 & 0x4) == 4, this.maxRetries, (other.bitField0 & 0x4) == 4, other.maxRetries);
      this.intervalSeconds = visitor.visitInt((this.bitField0 & 0x8) == 8, this.intervalSeconds, (other.bitField0 & 0x8) == 8, other.intervalSeconds);
      this.version = visitor.visitInt((this.bitField0 & 0x10) == 16, this.version, (other.bitField0 & 0x10) == 16, other.version);
      this.policy = (ConfigMessage)visitor.visitMessage(this.policy, other.policy);
      // Only a merge also takes over the other message's presence bits; any other visitor leaves
      // bitField0 as it is.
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
          // Tags are field number * 8 + wire type, so 18 is field 2 length-delimited, 24 field 3
          // varint, 34 field 4, 40 field 5, 48 field 6, 64 field 8 and 74 field 9; a tag of 0
          // means the input has ended.
          int i = codedReader.readTag();
          if (i == 0)
          {
            done = true;
          }
          else if (i == 18)
          {
            String str = codedReader.readString();
            this.bitField0 |= 1;
            this.name = str;
          }
          else if (i == 24)
          {
            this.bitField0 |= 2;
            this.timestamp = codedReader.readInt64();
          }
          else if (i == 34)
          {
            // The list may still be the shared empty list or a frozen one, so it is copied before
            // adding; each field-4 record appends one entry.
            if (!((AbstractProtobufList)this.entries).isMutable) {
              this.entries = GeneratedMessageLite.mutableCopy(this.entries);
            }
            this.entries.add((NetworkEntry)codedReader.readMessage(NetworkEntry.DEFAULT_INSTANCE.getParserForType(), registry));
          }
          else if (i == 40)
          {
            this.bitField0 |= 4;
            this.maxRetries = codedReader.readInt32();
          }
          else if (i == 48)
          {
            this.bitField0 |= 8;
            this.intervalSeconds = codedReader.readInt32();
          }
          else if (i == 64)
          {
            this.bitField0 |= 16;
            this.version = codedReader.readInt32();
          }
          else if (i == 74)
          {
            ConfigMessageBuilder builder;
            // If a policy was already read, the new record is merged into it through a builder
            // rather than replacing it, as protobuf does for a singular message field that appears
            // more than once.
            if ((this.bitField0 & 0x20) == 32) {
              builder = (ConfigMessageBuilder)this.policy.toBuilder();
            } else {
              builder = null;
            }
            this.policy = (ConfigMessage)codedReader.readMessage(ConfigMessage.DEFAULT_INSTANCE.getParserForType(), registry);
            if (builder != null)
            {
              builder.mergeFrom(this.policy);
              this.policy = (ConfigMessage)builder.build();
            }
            this.bitField0 |= 32;
          }
          else if (!parseUnknownField(i, codedReader))
          {
            // A false result from parseUnknownField ends the loop.
            done = true;
          }
        }
        catch (InvalidProtocolBufferException dataFormatException)
        {
          throw new RuntimeException(dataFormatException);
        }
        catch (IOException ioException)
        {
          // IO failures are rewrapped as InvalidProtocolBufferException with the same message,
          // then wrapped unchecked like the format errors above.
          throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
        }
      }
      return DEFAULT_INSTANCE;
    // Marks the entries list as not mutable, so the next parse copies it before adding to it.
    case 3:
      ((AbstractProtobufList)this.entries).isMutable = false;
      return null;
    case 4:
      return new AdSettings();
    case 5:
      return new AdSettingsBuilder();
    case 7:
      // Double-checked locking: the outer check skips the lock once the parser exists, and the
      // inner check stops two threads from each creating one.
      if (PARSER == null) {
        synchronized (AdSettings.class)
        {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    case 0:
      return DEFAULT_INSTANCE;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedWriter)
    throws IOException
  {
    // Fields are written in field-number order and only when their presence bit is set; the
    // entries list writes one field-4 record per element and nothing when it is empty.
    if ((this.bitField0 & 0x1) == 1) {
      paramCodedWriter.writeString(2, this.name);
    }
    if ((this.bitField0 & 0x2) == 2) {
      paramCodedWriter.writeInt64(3, this.timestamp);
    }
    for (int i = 0; i < this.entries.size(); i++) {
      paramCodedWriter.writeMessage(4, (MessageLite)this.entries.get(i));
    }
    if ((this.bitField0 & 0x4) == 4) {
      paramCodedWriter.writeInt32(5, this.maxRetries);
    }
    if ((this.bitField0 & 0x8) == 8) {
      paramCodedWriter.writeInt32(6, this.intervalSeconds);
    }
    if ((this.bitField0 & 0x10) == 16) {
      paramCodedWriter.writeInt32(8, this.version);
    }
    if ((this.bitField0 & 0x20) == 32)
    {
      ConfigMessage message = this.policy;
      // A set bit with a null policy still writes the default message, so the field stays present
      // on the wire.
      if (message == null) {
        message = ConfigMessage.DEFAULT_INSTANCE;
      }
      paramCodedWriter.writeMessage(9, message);
    }
    // Unknown fields kept from parsing are written after the known ones.
    this.unknownFields.writeTo(paramCodedWriter);
  }

  @Override
  public final int getSerializedSize()
  {
    // -1 means not yet computed; once computed, the size is returned from the cache without
    // looking at the fields again.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int i = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // Mirrors writeTo field by field; for example a name "ab" alone costs 1 tag byte + 1 length
      // byte + 2 content bytes = 4.
      i = CodedOutputStream.computeStringSize(2, this.name);
    }
    if ((this.bitField0 & 0x2) == 2) {
      i += CodedOutputStream.computeInt64Size(3, this.timestamp);
    }
    for (int j = 0; j < this.entries.size(); j++) {
      i += CodedOutputStream.computeMessageSize(4, (MessageLite)this.entries.get(j));
    }
    if ((this.bitField0 & 0x4) == 4) {
      i += CodedOutputStream.computeInt32Size(5, this.maxRetries);
    }
    if ((this.bitField0 & 0x8) == 8) {
      i += CodedOutputStream.computeInt32Size(6, this.intervalSeconds);
    }
    if ((this.bitField0 & 0x10) == 16) {
      i += CodedOutputStream.computeInt32Size(8, this.version);
    }
    if ((this.bitField0 & 0x20) == 32)
    {
      ConfigMessage message = this.policy;
      if (message == null) {
        message = ConfigMessage.DEFAULT_INSTANCE;
      }
      i += CodedOutputStream.computeMessageSize(9, message);
    }
    size = this.unknownFields.getSerializedSize() + i;
    this.memoizedSerializedSize = size;
    return size;
  }

  static
  {
    // Built once when the class loads and then frozen, so every caller shares the same empty
    // message.
    AdSettings instance = new AdSettings();
    DEFAULT_INSTANCE = instance;
    instance.makeImmutable();
  }
}
