package app.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Host of one SDK screen (a BasePanel): the dialog fragment (AdDialogFragment kind 1) or the SDK
 * activity (com.appbrain.AppBrainActivity). The panel reads its arguments and activity from it and
 * asks it to close.
 */
public interface DialogHost {
    Activity getActivity();

    Bundle getArguments();

    /** True once the host is gone or going (fragment detached, activity finishing). */
    boolean isClosed();

    boolean isPersistent();

    /** Moves the screen to the full-screen SDK activity; false when that is not possible. */
    boolean launchOfferwall();

    void close();

    /**
     * Hosts without a separate closing state report closing exactly when they are closed.
     */
    default boolean isClosing() {
        return isClosed();
    }
}
