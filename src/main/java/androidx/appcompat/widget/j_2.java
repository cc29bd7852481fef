package androidx.appcompat.widget;

import android.app.Activity;
import android.os.Bundle;

import java.util.Set;

import app.ads.AdDialogFragment;
import app.bundle.AppAlert;
import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Storage;

/**
 * R8-merged Runnable of the ad SDK (it is not AppCompat code), built as (a, kind, b) or
 * (a, b, kind). Kind 13 (a = the lifecycle event helper, b = the stopped activity): the activity
 * leaves the started set, and when none is left the time is stored as "usrcmbtr_timestamp", from
 * which the next start measures the time away. Kind 14 (a = activity, b = app alert): shows the
 * alert as a dialog. Other kinds belong to the classes that build them.
 */
public final class j_2 implements Runnable {
    /** Fragment tag of the app-alert dialog. */
    public static final String ALERT_DIALOG_TAG = "appbrain.internal.AppAlertDialogManager";

    public final int kind;
    public final Object a;
    public final Object b;

    public j_2(Object a, int kind, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /**
     * This builds the same object as (a, kind, b); callers may pass kind in either place.
     */
    public j_2(Object a, Object b, int kind) {
        this(a, kind, b);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                a0_2 helper = (a0_2) this.a;
                Set started = (Set) helper.c;
                boolean none;
                // The removal and the emptiness test share one lock on the set. A thread that also
                // locks it cannot change the set between them.
                synchronized (started) {
                    started.remove(this.b);
                    none = started.isEmpty();
                }
                // Only the last stop stores the time. A stop while another activity is still
                // started leaves the stored value alone.
                if (none) {
                    PrefsStore prefs = Storage.instance.prefs();
                    PrefsEditor edit = new PrefsEditor(prefs);
                    // Wall-clock milliseconds; a0_2.o() resets the value to 0 once the next start
                    // has read it.
                    edit.putLong("usrcmbtr_timestamp", System.currentTimeMillis());
                    Storage.apply(edit);
                }
                return;
            }
            case 14: {
                Activity activity = (Activity) this.a;
                AppAlert alert = (AppAlert) this.b;
                // A finishing activity gets no dialog, and an alert already shown under the tag
                // blocks a second one.
                if (activity.isFinishing() || activity.getFragmentManager().findFragmentByTag(ALERT_DIALOG_TAG) != null) {
                    return;
                }
                Bundle args = new Bundle();
                // The alert goes in as its serialized bytes in the fragment arguments, so the
                // dialog can be rebuilt after recreation.
                args.putByteArray("Alert", alert.toByteArray());
                AdDialogFragment dialog = new AdDialogFragment(AdDialogFragment.defaultKind);
                dialog.setArguments(args);
                dialog.show(activity.getFragmentManager(), ALERT_DIALOG_TAG);
                return;
            }
            case 11: {
                // AdWebViewClient's load timeout (a = the page, b = the url it was loading).
                ((app.ads.AdWebPage) this.a).onLoadTimeout((String) this.b);
                return;
            }
            default:
                // An unknown kind throws instead of doing nothing.
                throw new IllegalStateException("j_2 kind " + this.kind);
        }
    }
}
