package app.ads;

import app.ads.api.InterstitialListener;

/**
 * Per-ad display state kept alongside the interstitial listener.
 */
public final class LoadState {
   public final InterstitialListener ad;
   public boolean clicked;
   public boolean shown;

   public LoadState(InterstitialListener ad) {
      this.ad = ad;
   }
}
