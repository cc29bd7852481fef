package app.ads;

import app.support.SharedDelegate;

/**
 * Holder of the interstitial frequency settings (settings.AdSettingsHolder in InterstitialController).
 */
public final class AdConfig {
    public static final SharedDelegate instance = new SharedDelegate();

    private AdConfig() {
    }
}
