package app.ads;

import android.os.SystemClock;

import app.bundle.Event;
import app.bundle.EventBuilder;
import app.bundle.Metric;
import app.bundle.MetricBuilder;
import app.tasks.FlushScheduler;
import app.util.EnumNumbers;

import java.util.Collections;
import java.util.List;

/**
 * Collects events in a synchronized list so logEvent can be called from several threads.
 */
public final class EventLogger {
    public final List<Event> events;
    public final EventTracker eventStore;

    public EventLogger() {
        this.eventStore = new EventTracker();
        this.events = Collections.synchronizedList(
                new AppEventList(Event.defaultInstance.parser()));
    }

    /**
     * Each field set also sets its presence bit in fieldBits: 2 name, 4 kind, 8 startTime, 16
     * endTime, 32 group, 64 tag.
     */
    public static EventBuilder buildEvent(String name, int kind, String group, String tag) {
        EventBuilder builder = (EventBuilder) Event.defaultInstance.newBuilder();
        builder.ensureMutable();
        EventBuilder eventBuilder = builder;
        Event event = (Event) eventBuilder.instance;
        // A null name, group or tag throws a NullPointerException before the event is built.
        name.getClass();
        event.fieldBits |= 2;
        event.name = name;
        builder.ensureMutable();
        event = (Event) eventBuilder.instance;
        // Kind 0 is rejected with a NullPointerException; valid kinds are nonzero.
        if (kind == 0) {
            throw null;
        }
        event.fieldBits |= 4;
        event.kind = EnumNumbers.toNumber(kind);
        // endTime takes the monotonic clock, while startTime below takes wall-clock time.
        long realtime = SystemClock.elapsedRealtime();
        builder.ensureMutable();
        event = (Event) eventBuilder.instance;
        event.fieldBits |= 16;
        event.endTime = realtime;
        realtime = System.currentTimeMillis();
        builder.ensureMutable();
        event = (Event) eventBuilder.instance;
        event.fieldBits |= 8;
        event.startTime = realtime;
        builder.ensureMutable();
        event = (Event) eventBuilder.instance;
        group.getClass();
        event.fieldBits |= 32;
        event.group = group;
        builder.ensureMutable();
        event = (Event) eventBuilder.instance;
        tag.getClass();
        event.fieldBits |= 64;
        event.tag = tag;
        return builder;
    }

    /**
     * Records a new state for name. A stored metric with count 1 or 2 only triggers a flush; a
     * pending one with count 0 is first closed with a kind 7 duration event.
     */
    public final void recordState(String name, String label, String text) {
        long currentTimeMillis;
        InstallTrackingMap installTrackingMap = eventStore.map;
        Metric metric = (Metric) installTrackingMap.get(name);
        if (metric != null) {
            int i = metric.count;
            if (i == 1 || i == 2) {
                FlushScheduler.schedule(0L);
                return;
            }
        }
        if (metric != null && metric.count == 0) {
            currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - metric.offset;
            // A wall clock moved back past the stored offset gives a negative gap, which is
            // clamped to 0; in that case the duration starts at now, not at the offset.
            if (elapsed < 0) {
                elapsed = 0L;
            } else {
                currentTimeMillis = metric.offset;
            }
            EventLoggerHolder.instance.logEvent(name, 7, metric.label, EventTracker.formatDuration(currentTimeMillis, elapsed), false);
        }
        EventLoggerHolder.instance.logEvent(name, 1, label, text, false);
        // The new metric starts with count 0 and the current time as offset, so the next call can
        // measure how long this state lasted.
        MetricBuilder builder = (MetricBuilder) Metric.DEFAULT_INSTANCE.newBuilder();
        long currentTimeMillis2 = System.currentTimeMillis();
        builder.ensureMutable();
        MetricBuilder metricBuilder = builder;
        Metric metric2 = (Metric) metricBuilder.instance;
        metric2.fieldBits |= 2;
        metric2.offset = currentTimeMillis2;
        builder.ensureMutable();
        metric2 = (Metric) metricBuilder.instance;
        metric2.fieldBits |= 1;
        metric2.count = 0;
        builder.ensureMutable();
        metric2 = (Metric) metricBuilder.instance;
        label.getClass();
        metric2.fieldBits |= 4;
        metric2.label = label;
        builder.ensureMutable();
        metric2 = (Metric) metricBuilder.instance;
        text.getClass();
        metric2.fieldBits |= 8;
        metric2.text = text;
        installTrackingMap.put(name, (Metric) builder.build());
        FlushScheduler.schedule(0L);
    }

    public final void logEvent(String str, int i, String str2, String str3, boolean z) {
        EventBuilder buildEvent = buildEvent(str, i, str2, str3);
        // Only kind 4 events can carry the active flag, presence bit 128.
        if (i == 4 && z) {
            buildEvent.ensureMutable();
            Event event = (Event) buildEvent.instance;
            event.fieldBits |= 128;
            event.active = true;
        }
        this.events.add((Event) buildEvent.build());
    }
}
