package app.support;

import app.ads.PreferenceStats;
import app.bundle.MediaSpec;
import app.core.PrefsEditor;
import app.core.PrefsStore;
import app.core.Storage;

/**
 * The interstitial frequency settings (InterstitialController calls it AdSettings; the instance is
 * AdConfig.instance). A spec allows one load, or one show, per intervalSeconds; the times are kept
 * in the SDK's local store.
 */
public class FrequencySettings {
    /** Local-store key of the last show of the SDK's own interstitial. */
    public static final String LAST_SHOW_KEY = "last_intshow_time";

    public FrequencySettings() {
    }

    /** A spec from the remote settings: interval from intervalKey (default defaultSeconds), rate from sampleKey. */
    public static MediaSpec getMediaSpec(String intervalKey, int defaultSeconds, String sampleKey) {
        MediaSpec spec = new MediaSpec();
        // defaultSeconds applies when intervalKey has no remote value.
        spec.intervalSeconds = PreferenceStats.getInt(intervalKey, defaultSeconds);
        // The sample rate is 1.0 when sampleKey has no value.
        spec.sample = PreferenceStats.getDouble(sampleKey, 1.0);
        spec.bits = 3;
        return spec;
    }

    /**
     * True, and the time recorded under prefKey, when the spec's interval has passed since the time
     * last recorded there. A recorded time in the future (clock set back) counts as none.
     */
    public static boolean isLoadAllowed(String prefKey, MediaSpec spec) {
        long now = System.currentTimeMillis();
        PrefsStore prefs = Storage.instance.prefs();
        long last = prefs.getLong(prefKey, 0L);
        // With a null spec the required gap is 0, so any recorded time not in the future passes.
        // For example, interval 60 and last show 30 s ago gives 30000 < 60000, so the check is
        // refused. Multiplying by 1000L keeps the product in long range.
        if (last <= now && now - last < (spec == null ? 0L : spec.intervalSeconds * 1000L)) {
            return false;
        }
        // A time is recorded only when the check is allowed, so a refusal does not push the window
        // forward.
        PrefsEditor edit = new PrefsEditor(prefs);
        edit.putLong(prefKey, now);
        Storage.apply(edit);
        return true;
    }

    /**
     * Whether the SDK's own interstitial may show now under the spec (one show per interval). The
     * preload time is that of the request being shown (0 when it was not preloaded).
     */
    public boolean isShowAllowed(MediaSpec spec, long lastPreloadMs) {
        // Allowing a show also records it, so a second call within the interval returns false.
        return isLoadAllowed(LAST_SHOW_KEY, spec);
    }
}
