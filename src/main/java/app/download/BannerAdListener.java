/*
 * Banner listener that acts only on a failed load: when retryOnFailure is set it asks
 * MainActivity.addBannerAd to add a banner again, and all other banner events are ignored.
 */
package app.download;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;

public final class BannerAdListener implements BannerListener {
    public final boolean retryOnFailure;
    public final MainActivity activity;

    public BannerAdListener(MainActivity mainActivity, boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onFailedToReceiveAd(View view) {
        // With the flag false a failure ends here, so that listener never asks for another banner.
        if (this.retryOnFailure) {
            MainActivity.addBannerAd(this.activity);
        }
    }

    @Override
    public final void onImpression(View view) {
    }

    @Override
    public final void onReceiveAd(View view) {
    }
}
