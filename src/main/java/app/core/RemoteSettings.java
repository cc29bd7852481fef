package app.core;

import app.ads.PreferenceStats;

/**
 * One integer of the SDK's remote settings, read when asked. bannerMode: -1 turns the SDK's own
 * banners off (BannerView); its settings key "banner_mode" is assumed.
 */
public final class RemoteSettings {
    public static final RemoteSettings bannerMode = new RemoteSettings("banner_mode", 0);

    public final String key;
    public final int defaultValue;

    public RemoteSettings(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        // Looked up on every call, not cached here, and boxed as an Integer.
        return Integer.valueOf(PreferenceStats.getInt(this.key, this.defaultValue));
    }
}
