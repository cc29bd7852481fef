package app.ads;

import app.support.FrequencySettings;

/**
 * Holder of the interstitial frequency settings (settings.AdSettingsHolder in InterstitialController).
 */
public final class AdConfig {
    /**
     * Made once when the class loads; every reader shares this one instance.
     */
    public static final FrequencySettings instance = new FrequencySettings();

    private AdConfig() {
    }
}
