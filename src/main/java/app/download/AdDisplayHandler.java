/*
 * StartApp display listener that reloads the activity's banner after an interstitial has either
 * been shown or failed to show, so each display attempt is followed by a banner request. Both kind
 * branches do the same thing, and hidden and click events are ignored.
 */
package app.download;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

public final class AdDisplayHandler implements AdDisplayListener {
    public final int kind;
    public final MainActivity activity;

    public AdDisplayHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                mainActivity.startAppBanner.loadAd();
                return;
            default:
                mainActivity.startAppBanner.loadAd();
                return;
        }
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
        // A failed display still triggers the reload, so the banner request is made even when the
        // interstitial cannot be shown.
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                mainActivity.startAppBanner.loadAd();
                return;
            default:
                mainActivity.startAppBanner.loadAd();
                return;
        }
    }

    @Override
    public final void adClicked(Ad ad) {
    }
}
