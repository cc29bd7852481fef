/*
 * A Listener whose kind selects one of three result handlers. Kinds 0 and 1 finish loading a
 * BannerView: kind 0 takes a Boolean show decision and kind 1 takes a renderer or null. Both end
 * by redrawing the banner, reporting the sample, telling the settings whether a renderer exists,
 * and clearing loading. Any other kind stores a value in a CachedValue along with a timestamp.
 */
package app.ads;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.ads.api.AdId;
import app.core.Listener;
import app.core.CachedValue;
import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Storage;

import java.util.List;

public final class ResultCallback implements Listener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object input) {
        boolean hasRenderer;
        BannerView bannerView;
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException for a null input.
                boolean show = (Boolean) input;
                bannerView = (BannerView) target;
                Integer adId = null;
                if (show) {
                    boolean sample = false;
                    // Containers that skip sampling never take the cache path. Otherwise the
                    // chance is the "nbp" preference, 0.05 by default, so about one show in twenty
                    // goes through BannerCache.
                    if (!bannerView.container.skipsSampling()) {
                        // Calling getClass on settings acts only as a null check.
                        bannerView.settings.getClass();
                        double nbpSamplePct = PreferenceStats.getDouble("nbp", 0.05);
                        if (Math.random() < nbpSamplePct) {
                            sample = true;
                        }
                    }
                    Context context = bannerView.container.getContext();
                    if (sample) {
                        bannerView.settings.getClass();
                    }

                    // Reading the registry makes sure it is initialized.
                    List dialogs = AlertRegistry.dialogs;
                    final ContextThemeWrapper wrappedContext =
                            new ContextThemeWrapper(
                                    context,
                                    android.R.style.Theme_DeviceDefault_Light);
                    // Sampled requests return here without touching renderer or loading. The
                    // finishing steps are left to the callback handed to the loader.
                    if (sample) {
                        ResultCallback resultCallback = bannerView.resultCallback;
                        AdId bannerAdId = bannerView.settings.adId;
                        if (bannerAdId != null) {
                            // adId stays null when the settings carry no AdId.
                            adId = bannerAdId.id;
                        }
                        BannerRendererLoader bannerRendererLoader = new BannerRendererLoader(wrappedContext, bannerView.settings, resultCallback);
                        // The cache is created lazily on first use.
                        if (BannerCache.instance == null) {
                            BannerCache.instance = new BannerCache();
                        }
                        BannerCache.instance.request(adId, bannerView.settings.text, bannerRendererLoader);
                        return;
                    }

                    bannerView.renderer = new AdViewFactory(wrappedContext, bannerView.settings);
                    bannerView.updateBannerView();
                    bannerView.reportSample();
                    hasRenderer = bannerView.renderer != null;
                    bannerView.settings.notifyResult(hasRenderer);
                    bannerView.loading = false;
                    return;
                }
                // A false decision clears the renderer, so notifyResult receives false.
                bannerView.renderer = null;
                bannerView.updateBannerView();
                bannerView.reportSample();
                hasRenderer = bannerView.renderer != null;
                bannerView.settings.notifyResult(hasRenderer);
                bannerView.loading = false;
                return;
            case 1:
                AdViewFactoryBase adView = (AdViewFactoryBase) input;
                bannerView = (BannerView) target;
                // A null renderer falls back to a new AdViewFactory. It is built on the
                // container's plain context, not the themed wrapper that kind 0 uses.
                if (adView == null) {
                    bannerView.settings.getClass();
                    adView = new AdViewFactory(
                            bannerView.container.getContext(),
                            bannerView.settings);
                }
                bannerView.renderer = adView;
                bannerView.updateBannerView();
                bannerView.reportSample();
                hasRenderer = bannerView.renderer != null;
                bannerView.settings.notifyResult(hasRenderer);
                bannerView.loading = false;
                return;
            default:
                CachedValue persistedValue = (CachedValue) target;
                // Locks the CachedValue so the in-memory value, the stored value and the timestamp
                // change together. The timestamp is written under the value's own key, and stale
                // is cleared only after apply.
                synchronized (persistedValue) {
                    PrefsStore prefsStore = Storage.instance.prefs();
                    prefsStore.getClass();
                    PrefsEditor edit = new PrefsEditor(prefsStore);
                    persistedValue.value = input;
                    persistedValue.writeValue(edit, input);
                    edit.putLong(persistedValue.key, System.currentTimeMillis());
                    Storage.apply(edit);
                    persistedValue.stale = false;
                }
                return;
        }
    }
}
