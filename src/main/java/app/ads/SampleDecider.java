/*
 * Decides whether a banner load should be sampled and passes the Boolean to its callback. The
 * count from doInBackground must reach 5000; a random draw is then compared with "bmedsample" when
 * the settings are enabled, otherwise with "bsample", defaulting to 1.0.
 */
package app.ads;

import app.core.AppContext;
import app.core.BackgroundTask;
import app.core.Listener;

public final class SampleDecider extends BackgroundTask {
    public final BannerView session;
    public final Listener callback;

    public SampleDecider(BannerView session, ResultCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() {
        return AppContext.getInstance().getActiveTimeMs();
    }

    @Override
    public final void onPostExecute(Object count) {
        boolean enable = false;
        if (((Integer) count).intValue() >= 5000) {
            double value = Math.random();
            String key = session.settings.enabled ? "bmedsample" : "bsample";
            double prefValue = SettingsHolder.prefs.getDouble(key, 1.0d);
            // Clamped to [0, 1]: a stored 1.7 becomes 1.0 and always enables, while -0.2 becomes 0
            // and never does.
            prefValue = Math.max(0.0d, prefValue);
            prefValue = Math.min(1.0d, prefValue);
            if (value < prefValue) {
                enable = true;
            }
        }
        callback.onResult(enable);
    }
}
