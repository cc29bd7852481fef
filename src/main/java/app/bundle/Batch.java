package app.bundle;

import java.io.IOException;

import protobuf.ProtobufArrayList;
import com.google.protobuf.Internal;
import protobuf.GeneratedMessageLite;

/**
 * Message with a nested source, two booleans and two repeated message lists; the lists use no
 * presence bits.
 */
public final class Batch extends GeneratedMessageLite<Batch, BatchBuilder> {
    public static final Batch defaultInstance = new Batch();
    public int bitField;
    public SettingsEntry source_;
    public boolean flagged_;
    /**
     * Both lists start as the shared ProtobufArrayList.EMPTY_LIST instance; the parser swaps in its own list before the
     * first add.
     */
    public Internal.ProtobufList<Step> steps_ = ProtobufArrayList.EMPTY_LIST;
    public boolean complete_;
    public Internal.ProtobufList<RecordMessage> rules_ = ProtobufArrayList.EMPTY_LIST;

    static {
        defaultInstance.p();
    }

    @Override
    public final void a(final protobuf.CodedOutputStream output)
            throws IOException {
        if ((bitField & 0x00000001) == 0x00000001) {
            final SettingsEntry source = this.source_;
            output.t0(1, source == null ? SettingsEntry.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.u0(2, flagged_);
        }
        // Each list element is written as its own field-3 entry, in list order; an empty list
        // writes nothing.
        for (int i = 0; i < steps_.size(); i++) {
            output.t0(3, (protobuf.MessageLite)
                    steps_.get(i));
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.u0(4, complete_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            output.t0(5, (protobuf.MessageLite)
                    rules_.get(i));
        }
        b.c(output);
    }

    @Override
    public final int d() {
        int size = this.c;
        if (size != -1) {
            return size;
        }

        // Must match a(), including the null-to-default source and one entry per list element.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            final SettingsEntry source = this.source_;
            size += protobuf.CodedOutputStream.y0(1, source == null ? SettingsEntry.DEFAULT_INSTANCE : source);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += protobuf.CodedOutputStream.J0(2);
        }
        for (int i = 0; i < steps_.size(); i++) {
            size += protobuf.CodedOutputStream.y0(3, (protobuf.MessageLite)
                    steps_.get(i));
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += protobuf.CodedOutputStream.J0(4);
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += protobuf.CodedOutputStream.y0(5, (protobuf.MessageLite)
                    rules_.get(i));
        }
        size += b.e();
        this.c = size;
        return size;
    }

    @Override
    public final Object e(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object arg0,
            final Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return defaultInstance;

            // Sets flag a to false on both lists after parsing; the parser treats a false flag as
            // a signal to replace the list before adding.
            case MAKE_IMMUTABLE: {
                ((protobuf.AbstractProtobufList) steps_).a = false;
                ((protobuf.AbstractProtobufList) rules_).a = false;
                return null;
            }
            case NEW_BUILDER: {
                return new BatchBuilder();
            }
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Batch other = (Batch) arg1;
                source_ = (SettingsEntry)
                        visitor.b(this.source_,
                                other.source_);
                flagged_ = visitor.f(
                        (bitField & 0x00000002) == 0x00000002, flagged_,
                        (other.bitField & 0x00000002) == 0x00000002, other.flagged_);
                // Lists are merged by visitor.e, with no presence bits.
                steps_ = visitor.e(
                        steps_, other.steps_);
                complete_ = visitor.f(
                        (bitField & 0x00000004) == 0x00000004, complete_,
                        (other.bitField & 0x00000004) == 0x00000004, other.complete_);
                rules_ = visitor.e(
                        rules_, other.rules_);
                // Presence bits are combined only for visitor GeneratedMessageLite.MergeFromVisitor.INSTANCE.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final protobuf.CodedInputStream input =
                        (protobuf.CodedInputStream) arg0;
                final protobuf.ExtensionRegistryLite extensionRegistry =
                        (protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A repeated field-1 entry is merged into the existing source_
                                // instead of replacing it.
                                MediaInfoBuilder subBuilder = null;
                                if ((bitField & 0x00000001) == 0x00000001) {
                                    subBuilder = (MediaInfoBuilder) source_.q();
                                }
                                source_ = (SettingsEntry) input.c(SettingsEntry.DEFAULT_INSTANCE.o(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.c(source_);
                                    source_ = (SettingsEntry) subBuilder.e();
                                }
                                this.bitField |= 0x00000001;
                                break;
                            }
                            case 16:
                                this.bitField |= 0x00000002;
                                this.flagged_ = input.o();
                                break;
                            case 26:
                                // When flag a is false, the list is first swapped for the one
                                // returned by protobuf.GeneratedMessageLite.j, so adds never go to the shared starting
                                // instance.
                                if (!((protobuf.AbstractProtobufList) steps_).a) {
                                    steps_ =
                                            protobuf.GeneratedMessageLite.j(steps_);
                                }
                                // Tag 26 = (3 << 3) | 2, and each occurrence appends one Step;
                                // duplicates are kept.
                                steps_.add(
                                        (Step) input.c(Step.DEFAULT_INSTANCE.o(), extensionRegistry));
                                break;
                            case 32:
                                this.bitField |= 0x00000004;
                                this.complete_ = input.o();
                                break;
                            case 42:
                                if (!((protobuf.AbstractProtobufList) rules_).a) {
                                    rules_ =
                                            protobuf.GeneratedMessageLite.j(rules_);
                                }
                                // Tag 42 = (5 << 3) | 2, and each occurrence appends one
                                // RecordMessage.
                                rules_.add(
                                        (RecordMessage) input.c(RecordMessage.DEFAULT_INSTANCE.o(), extensionRegistry));
                                break;
                            default: {
                                // Unknown tags go to m; false ends parsing.
                                if (!m(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (final IOException e) {
                        throw new RuntimeException(
                                new protobuf.InvalidProtocolBufferException(
                                        e.getMessage()));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER: {
                // Double-checked lazy creation of a single parser per class.
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Batch();
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

}
