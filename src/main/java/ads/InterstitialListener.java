package ads;

import app.ads.api.LoadError;

/**
 * What a mediation interstitial adapter reports about the ad it was asked for.
 */
public interface InterstitialListener {
    void onLoaded();

    void onLoadFailed(LoadError error);

    void onOpened();

    void onClosed(boolean userClosed);

    void onClick();
}
