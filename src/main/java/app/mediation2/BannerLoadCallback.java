/*
 * Relays an AppBrain banner's load result and its clicks to a Google custom event banner listener.
 */
package app.mediation2;

import com.appbrain.AppBrainBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import app.ads.api.BannerListener;

public final class BannerLoadCallback implements BannerListener {
  public final CustomEventBannerListener listener;
  public final AppBrainBanner banner;

  public BannerLoadCallback(CustomEventBannerListener listener, AppBrainBanner banner) {
    this.listener = listener;
    this.banner = banner;
  }

  @Override
  public final void onResult(boolean loadSuccess) {
    if (loadSuccess) {
      listener.onAdLoaded(banner);
    } else {
      // Every failed load reports code 3 whatever the cause; a success hands over the banner given
      // at construction.
      listener.onAdFailedToLoad(3);
    }
  }

  @Override
  public final void onClick() {
    listener.onAdClicked();
  }
}
