/*
 * Builds InterstitialEventConfig entries whose condition slot (delay, with delayCase naming the
 * member) holds either an ActivityCondition or a DelayConfig, serializes and reparses them, then
 * checks the case number, the fields and what ActivityMatcher accepts. A third test writes three
 * Metric events into an AppEventList backed by Storage and reads them through a fresh list, so the
 * events persist and keep their order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bundle.DelayConfig;
import app.bundle.DelayConfigBuilder;
import app.bundle.InterstitialEventConfigBuilder;
import app.bundle.InterstitialEventConfig;
import app.bundle.Metric;
import app.bundle.MetricBuilder;
import app.core.Storage;
import app.proto.ActivityCondition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interstitial event conditions read back from the wire (the oneof of InterstitialEventConfig) and match the
 * activity by name; the stored event list survives a new list.
 */
@RunWith(RobolectricTestRunner.class)
public class EventConditionsTest {

    /**
     * Fills the builder's instance directly after copyOnWrite gives the builder its own copy;
     * conditionCase tells which member of the oneof the condition object fills, 7 for an activity
     * condition and 2 for a delay in these tests.
     */
    private static InterstitialEventConfig entry(Object condition, int conditionCase) {
        InterstitialEventConfigBuilder builder = InterstitialEventConfig.BUILDER.create();
        builder.copyOnWrite();
        InterstitialEventConfig entry = (InterstitialEventConfig) builder.instance;
        entry.bits |= 1 | 0x10;
        entry.kind = 2;
        entry.eventName = "event_activity";
        entry.delay = condition;
        entry.delayCase = conditionCase;
        return (InterstitialEventConfig) builder.build();
    }

    /**
     * Writes the entry to bytes and parses them with the default instance's parser, so the
     * assertions see only what survives the wire format.
     */
    private static InterstitialEventConfig roundTrip(InterstitialEventConfig entry) throws Exception {
        return (InterstitialEventConfig) InterstitialEventConfig.DEFAULT_INSTANCE.getParserForType().parseFrom(entry.toByteArray());
    }

    @Test
    public void activityConditionReadsBackAndMatchesTheActivityName() throws Exception {
        ActivityCondition condition = new ActivityCondition();
        condition.namePattern = ".*\\.MainActivity";
        condition.active = true;
        condition.bits = 3;
        // The pattern is a regex ending in "\.MainActivity", so any package prefix before that
        // class name matches.
        InterstitialEventConfig back = roundTrip(entry(condition, 7));
        assertEquals(7, back.delayCase);
        assertEquals("event_activity", back.eventName);

        // The matcher takes an activity name and an expected active flag; the first name ends in
        // ".MainActivity" and matches, the second ends in another class name and does not.
        assertTrue(new ActivityMatcher("facebook.video.MainActivity", true).matches(back));
        assertFalse(new ActivityMatcher("facebook.video.PlayerActivity", true).matches(back));
        // the condition's active flag must be the one the matcher expects
        assertFalse(new ActivityMatcher("facebook.video.MainActivity", false).matches(back));
    }

    @Test
    public void delayConditionReadsBack() throws Exception {
        DelayConfigBuilder delay = DelayConfig.DEFAULT_BUILDER.create();
        delay.copyOnWrite();
        ((DelayConfig) delay.instance).bits |= 1;
        ((DelayConfig) delay.instance).durationMs = 300000L;
        // 300000 ms must come back unchanged as a long in the delay member.
        InterstitialEventConfig back = roundTrip(entry(delay.build(), 2));
        assertEquals(2, back.delayCase);
        assertEquals(300000L, ((DelayConfig) back.delay).durationMs);
        // an activity matcher sees no activity condition there: the default's empty pattern
        assertFalse(new ActivityMatcher("facebook.video.MainActivity", true).matches(back));
    }

    @Test
    public void storedEventsSurviveANewList() {
        Storage.init(RuntimeEnvironment.getApplication());
        // clear() empties the stored list first, so events left in storage by another test do not
        // change the count.
        AppEventList events = new AppEventList(Metric.DEFAULT_INSTANCE.getParserForType());
        events.clear();
        for (int i = 1; i <= 3; i++) {
            MetricBuilder builder = (MetricBuilder) Metric.DEFAULT_INSTANCE.newBuilderForType();
            builder.copyOnWrite();
            ((Metric) builder.instance).bitField |= 1;
            ((Metric) builder.instance).count_ = i;
            events.add((Metric) builder.build());
        }
        // A second list built with the same parser reloads from storage: three adds give size 3,
        // and index 1 holds the second add, whose count is 2.
        AppEventList again = new AppEventList(Metric.DEFAULT_INSTANCE.getParserForType());
        assertEquals(3, again.size());
        assertEquals(2, ((Metric) again.get(1)).count_);
    }
}
