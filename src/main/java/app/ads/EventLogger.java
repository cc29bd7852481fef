/*
 * Builds Event messages and collects them in a synchronized list, and keeps one Metric per name
 * for state changes. buildEvent fills an Event builder with a name, kind, group, tag and two clock
 * readings. logEvent adds the built Event to events. recordState checks the stored Metric for a
 * name, logs events through EventLoggerHolder's shared logger, replaces the Metric and schedules a
 * flush.
 */
package app.ads;

import android.os.SystemClock;

import app.bundle.Event;
import app.bundle.EventBuilder;
import app.bundle.Metric;
import app.bundle.MetricBuilder;
import app.tasks.FlushScheduler;

import java.util.Collections;
import java.util.List;

public final class EventLogger {
    /**
     * Collections.synchronizedList serializes concurrent adds, but iterating still needs a lock on
     * the list.
     */
    public final List events;
    public final TimeDeltaFormatter eventStore;

    public EventLogger() {
        this.eventStore = new TimeDeltaFormatter();
        this.events = Collections.synchronizedList(
                new AppEventList(Event.defaultInstance.getParserForType()));
    }

    public static EventBuilder buildEvent(String name, int kind, String group, String tag) {
        EventBuilder builder = (EventBuilder) Event.defaultInstance.newBuilderForType();
        // Each setter calls copyOnWrite first so the write lands in the builder's own instance,
        // then sets that field's presence bit in bitField.
        builder.copyOnWrite();
        Event event = (Event) builder.instance;
        name.getClass();
        event.bitField |= 2;
        event.name_ = name;
        builder.copyOnWrite();
        event = (Event) builder.instance;
        // A kind of 0 is rejected by throwing NullPointerException.
        if (kind == 0) {
            throw null;
        }
        event.bitField |= 4;
        event.kind_ = kind;
        // The field under bit 16 receives the elapsed-realtime clock, and the field under bit 8
        // receives wall-clock milliseconds.
        long realtime = SystemClock.elapsedRealtime();
        builder.copyOnWrite();
        event = (Event) builder.instance;
        event.bitField |= 16;
        event.endTime_ = realtime;
        realtime = System.currentTimeMillis();
        builder.copyOnWrite();
        event = (Event) builder.instance;
        event.bitField |= 8;
        event.startTime_ = realtime;
        builder.copyOnWrite();
        event = (Event) builder.instance;
        group.getClass();
        event.bitField |= 32;
        event.group_ = group;
        builder.copyOnWrite();
        event = (Event) builder.instance;
        tag.getClass();
        event.bitField |= 64;
        event.tag_ = tag;
        return builder;
    }

    /**
     * The stored Metric decides the path. A count of 1 or 2 only schedules a flush. A count of 0
     * first logs a kind 7 event for the pending state, and a missing Metric skips that step. Both
     * of these then log a kind 1 event, store a fresh count-0 Metric with the current time, label
     * and text, and schedule a flush.
     */
    public final void recordState(String name, String label, String text) {
        long currentTimeMillis;
        InstallTrackingMap installTrackingMap = eventStore.tracker;
        Metric metric = (Metric) installTrackingMap.get(name);
        if (metric != null) {
            int i = metric.count_;
            if (i == 1 || i == 2) {
                FlushScheduler.schedule(0L);
                return;
            }
        }
        if (metric != null && metric.count_ == 0) {
            currentTimeMillis = System.currentTimeMillis();
            // Example: offset 1,000 and now 4,000 give elapsed 3,000 with 1,000 as the time. A
            // clock that went backwards gives elapsed 0 with the current time instead.
            long elapsed = currentTimeMillis - metric.offset_;
            if (elapsed < 0) {
                elapsed = 0L;
            } else {
                currentTimeMillis = metric.offset_;
            }
            EventLoggerHolder.instance.logEvent(name, 7, metric.label_, TimeDeltaFormatter.formatTimeDelta(currentTimeMillis, elapsed), false);
        }
        EventLoggerHolder.instance.logEvent(name, 1, label, text, false);
        MetricBuilder builder = (MetricBuilder) Metric.DEFAULT_INSTANCE.newBuilderForType();
        long currentTimeMillis2 = System.currentTimeMillis();
        builder.copyOnWrite();
        Metric metric2 = (Metric) builder.instance;
        metric2.bitField |= 2;
        metric2.offset_ = currentTimeMillis2;
        builder.copyOnWrite();
        metric2 = (Metric) builder.instance;
        metric2.bitField |= 1;
        metric2.count_ = 0;
        builder.copyOnWrite();
        metric2 = (Metric) builder.instance;
        label.getClass();
        metric2.bitField |= 4;
        metric2.label_ = label;
        builder.copyOnWrite();
        metric2 = (Metric) builder.instance;
        text.getClass();
        metric2.bitField |= 8;
        metric2.text_ = text;
        installTrackingMap.put(name, (Metric) builder.build());
        FlushScheduler.schedule(0L);
    }

    public final void logEvent(String name, int kind, String group, String tag, boolean active) {
        EventBuilder builder = buildEvent(name, kind, group, tag);
        // The active flag is recorded only on kind 4 events and ignored for every other kind.
        if (kind == 4 && active) {
            builder.copyOnWrite();
            Event event = (Event) builder.instance;
            event.bitField |= 128;
            event.active_ = true;
        }
        this.events.add((Event) builder.build());
    }
}
