package app.bundle;

/**
 * Builder bound to the shared default Event instance.
 */
public final class EventBuilder extends o1.w_2<Event, EventBuilder> {
    public EventBuilder() {
        super(Event.defaultInstance);
    }
}
