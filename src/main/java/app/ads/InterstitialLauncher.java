package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.ads.api.InterstitialListener;
import app.api.ScreenType;
import app.bundle.AdType;

/**
 * Shows the SDK's own interstitial screens (InterstitialShowTask when no mediated ad was shown):
 * the interstitial, the app popup or the fallback offer page. The listener is registered with
 * AdRegistry; its id ("aid") and the request go to AppBrainActivity in the intent's extras, with
 * "dialog" for the DIALOG screen type. The activity's panel reports the later events (clicks,
 * dismissal) under that id.
 */
public final class InterstitialLauncher {
    /** The arguments of the screens launched and not yet dismissed (a host removes its own). */
    public static final List pending = new ArrayList();

    private InterstitialLauncher() {
    }

    public static void showInterstitial(Activity activity, InterstitialRequest request) {
        // Never counted as a user action. The request's type is passed as the source.
        show(activity, false, request.request, request.listener, request.type, "interstitial");
    }

    public static void showFallback(Activity activity, boolean fromUserAction, InterstitialOptions request,
                                    InterstitialListener listener, AdType source) {
        show(activity, fromUserAction, request, listener, source, "fallback");
    }

    public static void showAppPopup(Activity activity, boolean fromUserAction, InterstitialOptions request,
                                    InterstitialListener listener) {
        // App popups have no source, so no "src" extra is set.
        show(activity, fromUserAction, request, listener, null, "app_popup");
    }

    private static void show(Activity activity, boolean fromUserAction, InterstitialOptions request,
                             InterstitialListener listener, AdType source, String content) {
        // The listener is registered first, so its id exists before the activity can report events
        // under it.
        int aid = AdRegistry.register(listener);
        Bundle args = new Bundle();
        args.putInt("aid", aid);
        args.putSerializable("intreq", request);
        args.putString("content", content);
        args.putBoolean("fromUser", fromUserAction);
        if (source != null) {
            // Stored as the enum's number, and left out entirely when there is no source.
            args.putInt("src", source.getNumber());
        }
        synchronized (pending) {
            // The Bundle is stored by reference, so the "dialog" flag added below is in the stored
            // arguments too.
            pending.add(args);
        }
        // DIALOG draws the screen as a dialog over the app, FULLSCREEN over the whole screen.
        args.putBoolean("dialog", request.screenType == ScreenType.DIALOG);
        // The SDK's activity, named as the manifest declares it (as SdkRunnable checks it).
        activity.startActivity(new Intent().setComponent(new ComponentName(activity, "com.appbrain.AppBrainActivity"))
                .putExtras(args));
        // Dispatched once startActivity returns. The activity itself is started afterwards.
        AdRegistry.dispatchEvent(aid, AdEventType.CREATED);
    }

    /** A host calls this when its screen closes. */
    public static void finished(Bundle args) {
        synchronized (pending) {
            // Bundle has no equals of its own, so only the very same instance is removed.
            pending.remove(args);
        }
    }
}
