/*
 * Provides the builder type for Event, seeded with Event.defaultInstance.
 */
package app.bundle;

import protobuf.GeneratedMessageLite;

public final class EventBuilder extends GeneratedMessageLite.Builder<Event, EventBuilder> {
    public EventBuilder() {
        super(Event.defaultInstance);
    }
}
