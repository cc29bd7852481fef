package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

import app.ads.api.BannerListener;

/**
 * A network's banner as a step of the SDK's mediation waterfall. loadBanner starts the load with
 * the network's server parameters and returns false when it can't; the listener hears the result.
 */
public interface AppBrainBannerAdapter {
    boolean loadBanner(Context context, String serverParams, BannerListener listener);

    /**
     * Read after the listener hears a load. The SDK's own adapter returns null after onDestroy.
     */
    View getView();

    /**
     * These forward the host's lifecycle. Adapters may leave them empty.
     */
    void onResume();

    void onPause();

    void onDestroy();
}
