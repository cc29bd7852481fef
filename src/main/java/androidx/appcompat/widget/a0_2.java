package androidx.appcompat.widget;

import android.util.Log;

import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;

/**
 * R8-merged holder: b is the held object and c its companion value, a says which kind of holder
 * it is (6: a created ad view and its key, 8/9: a mediation banner/interstitial adapter and its
 * network, 1: the ad SDK's lock-guarded runnable list in b). Members other kinds need are added by
 * their owners.
 */
public final class a0_2 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Kind 12 (the ad SDK's lifecycle event helper: b its event queue, c the started activities):
     * after an activity start has read the time away, the stored "usrcmbtr_timestamp" is cleared,
     * so later starts within the same visit count no time away (j_2 kind 13 stores it again when
     * the last activity stops).
     */
    public static void o() {
        app.core.PrefsStore prefs = app.core.Storage.instance.prefs();
        // The value is written only when a timestamp is set, so starts with nothing stored cause
        // no prefs write.
        if (prefs.getLong("usrcmbtr_timestamp", 0L) != 0L) {
            app.core.PrefsEditor edit = new app.core.PrefsEditor(prefs);
            // 0 means nothing is stored, which matches the getLong default above.
            edit.putLong("usrcmbtr_timestamp", 0L);
            app.core.Storage.apply(edit);
        }
    }

    /**
     * The arguments come in the order held, kind, companion, which differs from the order of the
     * fields.
     */
    public a0_2(Object held, int kind, Object companion) {
        a = kind;
        b = held;
        c = companion;
    }

    /**
     * Kind 8: pauses the banner adapter in b; kind 9: destroys the interstitial adapter in b; kind 6
     * (a banner's view, detached): pauses the view when it is a web page.
     */
    public final void p() {
        // A failure in the adapter or view is logged and dropped, so releasing one never throws to
        // the caller.
        try {
            // A kind-6 view that is not a WebView is left as it is.
            if (a == 6 && b instanceof android.webkit.WebView) {
                ((android.webkit.WebView) b).onPause();
            } else if (a == 8) {
                ((AppBrainBannerAdapter) b).onPause();
            } else if (a == 9) {
                ((AppBrainInterstitialAdapter) b).onDestroy();
            }
        } catch (Throwable th) {
            // Priority 4 is Log.INFO.
            Log.println(4, "AppBrain", "Error releasing adapter: " + c + ", " + th);
        }
    }

    /** Kind 8: destroys the banner adapter in b. */
    public final void r() {
        try {
            if (a == 8) {
                ((AppBrainBannerAdapter) b).onDestroy();
            }
        } catch (Throwable th) {
            Log.println(4, "AppBrain", "Error destroying banner: " + c + ", " + th);
        }
    }

    /** Kind 6 (a banner's view, attached again): resumes the view when it is a web page. */
    public final void m() {
        // Unlike p() and r(), there is no try here, so an exception from onResume reaches the
        // caller.
        if (a == 6 && b instanceof android.webkit.WebView) {
            ((android.webkit.WebView) b).onResume();
        }
    }
}
