package events;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * ExoPlayer's ListenerSet.Event under the name the analytics lambdas use: invoke hands the
 * listener to accept.
 */
public interface Consumer extends ListenerSet.Event<Object> {
    void accept(Object value);

    @Override
    default void invoke(Object listener) {
        // Lets a lambda written as accept serve as ListenerSet's event.
        accept(listener);
    }
}
