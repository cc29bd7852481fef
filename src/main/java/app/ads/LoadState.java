/*
 * Holds an interstitial listener with mutable clicked and shown flags.
 */
package app.ads;

import app.ads.api.InterstitialListener;

public final class LoadState {
   public final InterstitialListener listener;
   public boolean clicked;
   public boolean shown;

   public LoadState(InterstitialListener listener) {
      this.listener = listener;
   }
}
