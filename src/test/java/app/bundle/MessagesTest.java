/*
 * Tests the SDK's protobuf-lite messages without an Android runtime: each message is written,
 * parsed back with its default instance's parser and compared for equality. Merges show singular
 * fields taken from the merged-in message and repeated fields appended. A buffer cut short must be
 * refused, and an unrecognized enum value must be kept as unknown bytes and written out again.
 */
package app.bundle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.mediation.NetworkConfig;
import app.mediation.SeriesRecord;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import org.junit.Test;

/** The ad SDK's messages (app.bundle, app.mediation) round-trip, merge and compare over protobuf-lite 3.0.1. */
public class MessagesTest {

    /**
     * Casting to GeneratedMessageLite reaches the parser, so one helper serves every message type
     * here.
     */
    private static Object parse(Object defaultInstance, byte[] bytes) throws Exception {
        return ((protobuf.GeneratedMessageLite) defaultInstance).getParserForType().parseFrom(bytes);
    }

    @Test
    public void articleRoundTripsMergesAndRefusesTruncatedInput() throws Exception {
        AppAlert a = new AppAlert();
        a.bitField = 0x2 | 0x20 | 0x80;
        a.title_ = "Title";
        a.status_ = 3;
        a.published_ = true;
        byte[] bytes = a.toByteArray();
        // The byte count must equal getSerializedSize, so the size calculation agrees with the
        // writer.
        assertEquals(a.getSerializedSize(), bytes.length);
        AppAlert back = (AppAlert) parse(AppAlert.defaultInstance, bytes);
        assertEquals(a, back);

        AppAlert other = new AppAlert();
        other.bitField = 0x100;
        other.rank_ = 7;
        // The merge keeps the title from back and takes rank 7 from other; the presence bits
        // combine, 0x2|0x20|0x80 with 0x100 giving 0x1a2.
        AppAlert merged = (AppAlert) back.toBuilder().mergeFrom(other).build();
        assertEquals("Title", merged.title_);
        assertEquals(7, merged.rank_);
        assertEquals(0x1a2, merged.bitField);
        try {
            // Dropping the last byte leaves the final field incomplete, which must raise
            // InvalidProtocolBufferException rather than return a partial message.
            parse(AppAlert.defaultInstance, Arrays.copyOf(bytes, bytes.length - 1));
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
    }

    @Test
    public void unknownEnumValueSurvivesRoundTrip() throws Exception {
        byte[] bytes = {48, 2}; // field 6 (status) = 2, not a known status
        AppAlert a = (AppAlert) parse(AppAlert.defaultInstance, bytes);
        // No presence bit is set for the unrecognized value, yet the field is kept and written
        // back as the same two bytes.
        assertEquals(0, a.bitField);
        assertArrayEquals(bytes, a.toByteArray());
    }

    @Test
    public void batchCarriesRecordMessagesAcrossFamilies() throws Exception {
        RecordBuilder record = new RecordBuilder();
        record.setTitle("click");
        BatchBuilder builder = new BatchBuilder();
        builder.copyOnWrite();
        Batch batch = (Batch) builder.instance;
        // The repeated rules list is replaced by a mutable copy before the add.
        batch.rules_ = Batch.mutableCopy(batch.rules_);
        batch.rules_.add((RecordMessage) record.build());
        batch.bitField |= 4;
        batch.complete_ = true;
        Batch built = (Batch) builder.build();
        Batch back = (Batch) parse(Batch.defaultInstance, built.toByteArray());
        assertEquals(built, back);
        assertEquals("click", back.rules_.get(0).title);
        // Merging a batch with itself appends its repeated rules, so one rule becomes two.
        Batch twice = (Batch) back.toBuilder().mergeFrom(back).build();
        assertEquals(2, twice.rules_.size());
    }

    @Test
    public void seriesRecordKeepsRepeatedMessagesAndFloats() throws Exception {
        NetworkConfig network = new NetworkConfig();
        network.bitField0 = 2;
        network.extras = ByteString.copyFromUtf8("token");
        SeriesRecord s = new SeriesRecord();
        s.entries_ = SeriesRecord.mutableCopy(s.entries_);
        s.entries_.add(network);
        // A writable float list with room for the two weights added next.
        s.weights_ = ((protobuf.FloatArrayList) s.weights_).mutableCopyWithCapacity(2);
        s.weights_.addFloat(0.25f);
        s.weights_.addFloat(-1.5f);
        SeriesRecord back = (SeriesRecord) parse(SeriesRecord.DEFAULT_INSTANCE, s.toByteArray());
        assertEquals(s, back);
        assertEquals(ByteString.copyFromUtf8("token"), ((NetworkConfig) back.entries_.get(0)).extras);
        // The merge appends the repeated weights, so 2 become 4; index 3 is the second weight of
        // the appended copy, -1.5, which a float holds exactly, so == is a valid comparison.
        SeriesRecord twice = (SeriesRecord) back.toBuilder().mergeFrom(back).build();
        assertEquals(4, twice.weights_.size());
        assertTrue(twice.weights_.getFloat(3) == -1.5f);
    }
}
