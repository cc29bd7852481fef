/*
 * Performs one of several small actions chosen by kind, using an int argument and an untyped
 * payload. Kind 3 registers an interstitial listener under an ID in AdRegistry.registry, and kind
 * 2 later delivers events to that listener. It records shown and clicked so that the presented and
 * click callbacks fire once, and it removes the entry after a failure or dismissal. Other kinds
 * hide a banner, raise a rank in a protobuf builder, smooth-scroll a RecyclerView or select an
 * item in a SelectableView.
 */
package app.ads;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.api.InterstitialListener;
import app.ads.api.LoadError;
import app.bundle.MediaInfo;
import app.view.SelectableView;
import protobuf.GeneratedMessageLite.Builder;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 4 pick a branch; any other value selects the SelectableView branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * The listener ID for kinds 2 and 3, the rank for kind 1, the scroll position for kind 4, and
     * the argument to select() otherwise.
     */
    public final int targetId;

    public DispatchRunnable(int id, InterstitialListener listener) {
        this.kind = 3;
        this.targetId = id;
        this.payload = listener;
    }

    public DispatchRunnable(int id, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.targetId = id;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int id = this.targetId;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ads.BannerController controller = ((ads.BannerHolder) payload).controller;
                flags.Flag settings = ads.BannerController.defaultFlag;
                // Hides the banner view only when no ad is loaded and it is not already GONE.
                if (!controller.shouldShow() && controller.view.getVisibility() != View.GONE) {
                    controller.view.setVisibility(View.GONE);
                    break;
                } else {
                    return;
                }
            case 1:
                com.appbrain.a.JsBridge bridge = (com.appbrain.a.JsBridge) payload;
                boolean hasRank = (((MediaInfo) com.appbrain.a.JsBridge.infoOf(bridge).instance).bitField0_ & 8) == 8;
                // Only raises the rank: it is written when no rank is set (bit 8 clear) or id is
                // larger, so a stored 5 with id 7 becomes 7 while id 3 changes nothing.
                if (!hasRank || id > ((MediaInfo) com.appbrain.a.JsBridge.infoOf(bridge).instance).rank_) {
                    Builder mediaInfoBuilder = com.appbrain.a.JsBridge.infoOf(bridge);
                    mediaInfoBuilder.copyOnWrite();
                    MediaInfo mediaInfo = (MediaInfo) mediaInfoBuilder.instance;
                    // The has-bit and the value are set together so the rank is seen as present on
                    // the next comparison.
                    mediaInfo.bitField0_ |= 8;
                    mediaInfo.rank_ = id;
                    break;
                } else {
                    return;
                }
            case 2:
                SparseArray sparseArray = AdRegistry.registry;
                LoadState loadState = (LoadState) sparseArray.get(id);
                // An event for an unregistered ID is logged and dropped.
                if (loadState == null) {
                    app.util.SdkLog.warn("Event listener ID unknown: " + (AdEventType) payload + " id " + id);
                    return;
                } else {
                    try {
                        InterstitialListener listener = loadState.listener;
                        AdEventType eventType = (AdEventType) payload;
                        switch (eventType) {
                            case CREATED:
                                if (!loadState.shown) {
                                    loadState.shown = true;
                                    listener.onPresented();
                                    return;
                                } else {
                                    return;
                                }
                            // A failure after presentation is reported as a dismissal and before
                            // it as a load error; the entry is then removed, in the catch if the
                            // callback throws and otherwise after the switch.
                            case CREATION_FAILED:
                                try {
                                    if (loadState.shown) {
                                        listener.onDismissed(loadState.clicked);
                                    } else {
                                        listener.onAdFailed(LoadError.ERROR);
                                    }
                                    break;
                                } catch (Throwable th) {
                                    AdRegistry.registry.remove(id);
                                    throw th;
                                }
                            case AD_CLICKED:
                                if (!loadState.clicked) {
                                    loadState.clicked = true;
                                    listener.onClick();
                                    return;
                                } else {
                                    return;
                                }
                            case DISMISSED:
                                try {
                                    listener.onDismissed(loadState.clicked);
                                    break;
                                } catch (Throwable th2) {
                                    AdRegistry.registry.remove(id);
                                    throw th2;
                                }
                            // Other event types leave the entry registered.
                            default:
                                return;
                        }
                        // Reached only after CREATION_FAILED or DISMISSED, which end the
                        // listener's life.
                        sparseArray.remove(id);
                        return;
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                        return;
                    }
                }
            case 3:
                // A fresh state per registration; reusing an ID replaces the earlier entry.
                AdRegistry.registry.put(id, new LoadState((InterstitialListener) payload));
                return;
            case 4:
                RecyclerView recyclerView = ((com.google.android.material.datepicker.k_2) payload).recyclerView;
                // A RecyclerView with suppressed layout is not scrolled, and one without a layout
                // manager only logs.
                if (!recyclerView.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    } else {
                        recyclerView.smoothScrollToPosition(id);
                        return;
                    }
                } else {
                    return;
                }
            default:
                SelectableView selectableView = (SelectableView) payload;
                int[] states = SelectableView.STATES;
                selectableView.select(id);
                return;
        }
    }
}
